package g;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the support library's activity base, handing on to the platform Activity: its
 * fragment manager, and a toolbar made the action bar.
 */
public class b_2 extends Activity {

    /**
     * The activity's fragment manager.
     */
    public FragmentManager C() {
        return new FragmentManager(getFragmentManager());
    }

    /**
     * Makes the toolbar the action bar; the theme has no window action bar.
     */
    public void V(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The action bar that V set.
     */
    public a_2 L() {
        return new a_2(getActionBar());
    }
}
