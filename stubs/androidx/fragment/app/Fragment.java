package androidx.fragment.app;

/**
 * Stand-in for the AndroidX fragment type: the platform fragments that the app's fragment manager
 * holds, such as its dialog fragments.
 */
public interface Fragment {
}
