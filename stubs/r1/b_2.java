package r1;

import android.app.Application;

/**
 * Stand-in for the support library's Application base: the platform Application.
 */
public class b_2 extends Application {
}
