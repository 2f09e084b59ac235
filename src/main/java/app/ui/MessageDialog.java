/*
 * A dialog with a message and an OK button that only dismisses it; the caller still has to call
 * show().
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import sleepandrelax.nature.sounds.R;

/**
 * A message and OK.
 */
public class MessageDialog extends AlertDialog {

    public MessageDialog(Activity activity, String message) {
        super(activity);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
