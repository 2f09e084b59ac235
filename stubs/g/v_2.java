package g;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the support library's dialog base, handing on to the platform Dialog.
 */
public class v_2 extends Dialog {

    public v_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
