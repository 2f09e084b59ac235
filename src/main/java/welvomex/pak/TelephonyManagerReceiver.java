package welvomex.pak;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Intent receiver to handle phone call start and stop events
 */
public class TelephonyManagerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ringing and off-hook both set WelvoMex.pausedForCall and call
        // handleFocusChange(true) on a current MeditationActivity. Idle calls
        // handleFocusChange(false) and clears the flag only when such an activity is current.
        if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            // The state extra may be null; calling equals on the constant keeps a missing state
            // from throwing.
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            try {
                Activity curActivity = WelvoMex.getCurrentActivity();

                if (TelephonyManager.EXTRA_STATE_RINGING.equals(phoneState)) {
                    WelvoMex.pausedForCall = true;
                    if(curActivity!=null && curActivity instanceof MeditationActivity)
                        ((MeditationActivity)curActivity).
                            handleFocusChange(true);
                }
                if (TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState)) {
                    if(curActivity!=null && curActivity instanceof MeditationActivity) {
                        ((MeditationActivity) curActivity).
                                handleFocusChange(false);
                        WelvoMex.pausedForCall = false;
                    }
                }

                if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(phoneState)) { //in call
                    WelvoMex.pausedForCall = true;
                    if(curActivity!=null && curActivity instanceof MeditationActivity)
                        ((MeditationActivity)curActivity).
                            handleFocusChange(true);
                }
            } catch (Error e) {
                // Only Errors are caught here; exceptions still propagate.
                e.printStackTrace();
            }
        }
    }
}
