package q8;

import android.content.Context;

/**
 * Plain stand-in for the analytics library's set-up at app start; there is nothing to set up.
 */
public class e_2 {

    public static void q(Context context) {
    }
}
