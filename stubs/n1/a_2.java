package n1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for the support library's in-app broadcasts, handing on to the platform: receivers
 * are registered as not exported and broadcasts are sent to this app's package only.
 */
public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /**
     * The app's broadcasts: every instance hands on to the same application context.
     */
    public static a_2 b(Context context) {
        return new a_2(context.getApplicationContext());
    }

    public void c(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void d(Intent intent) {
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }

    public void e(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
