package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's context helpers, handing on to the platform Context.
 */
public class a_2 {

    public static int c(Context context, int colorResId) {
        return context.getColor(colorResId);
    }

    public static Drawable e(Context context, int drawableResId) {
        return context.getDrawable(drawableResId);
    }
}
