package androidx.fragment.app;

/**
 * Stand-in for the AndroidX fragment transaction, handing on to the platform FragmentTransaction.
 */
public class FragmentTransaction {
    public final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Removes the fragment.
     */
    public FragmentTransaction m(Fragment fragment) {
        transaction.remove((android.app.Fragment) fragment);
        return this;
    }

    /**
     * Adds the transaction to the back stack.
     */
    public FragmentTransaction f(String name) {
        transaction.addToBackStack(name);
        return this;
    }
}
