package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the AndroidX list layout. RecyclerView here lays its rows out vertically, the one
 * orientation that the app asks for.
 */
public class LinearLayoutManager {
    public int orientation = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Sets the orientation.
     */
    public void E2(int orientation) {
        this.orientation = orientation;
    }
}
