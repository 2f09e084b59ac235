/*
 * Shows the what's-new title and text from string resources with an OK button that dismisses it;
 * the caller shows the dialog.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import sleepandrelax.nature.sounds.R;

/**
 * What's new in this version.
 */
public class PromoDialog extends AlertDialog {

    public PromoDialog(Context context) {
        super(context);
        setTitle(R.string.whats_new_title);
        setMessage(context.getString(R.string.whats_new_text));
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
