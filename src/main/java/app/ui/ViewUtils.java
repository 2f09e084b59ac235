/*
 * Thin wrappers that set a view's background and remove a global layout listener from a view tree
 * observer.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View helpers of the meditation screen.
 */
public class ViewUtils {

    public static void setViewBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void removeLayoutListener(ViewTreeObserver observer,
                                            ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The observer must still be alive; a dead one throws IllegalStateException.
        observer.removeOnGlobalLayoutListener(listener);
    }
}
