package app.ui;

import android.content.Context;
import android.view.View;

/**
 * A plain view that only shows its background, such as the underline below an effect.
 */
public class PlaceholderView extends View {

    public PlaceholderView(Context context) {
        super(context);
    }
}
