package g;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, handing on to the platform ActionBar.
 */
public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Shows the home/up arrow; its tap reaches onOptionsItemSelected as android.R.id.home.
     */
    public void r(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
