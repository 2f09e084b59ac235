package android.support.v4.media.session;

/**
 * Plain stand-in for the support library call that SoundListAdapter makes on the item of a
 * "more" row before binding it; no row of that type is built, and the call has nothing to do.
 */
public class c_2 {

    public static void a(Object item) {
    }
}
