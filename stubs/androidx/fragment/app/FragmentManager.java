package androidx.fragment.app;

/**
 * Stand-in for the AndroidX fragment manager, handing on to the platform FragmentManager.
 */
public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Runs the pending transactions.
     */
    public boolean d0() {
        return manager.executePendingTransactions();
    }

    /**
     * The fragment added under the tag, or null.
     */
    public Fragment h0(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    /**
     * Begins a transaction.
     */
    public FragmentTransaction l() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
