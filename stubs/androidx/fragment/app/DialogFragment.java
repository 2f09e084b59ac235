package androidx.fragment.app;

/**
 * Stand-in for the AndroidX dialog fragment, handing on to the platform DialogFragment.
 */
public class DialogFragment extends android.app.DialogFragment implements Fragment {

    /**
     * Shows the dialog in the transaction under the tag.
     */
    public void X1(FragmentTransaction transaction, String tag) {
        show(transaction.transaction, tag);
    }

    /**
     * Whether the dialog is showing.
     */
    public boolean j0() {
        return getDialog() != null && getDialog().isShowing();
    }
}
