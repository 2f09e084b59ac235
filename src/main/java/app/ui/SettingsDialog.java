package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;

import sleepandrelax.nature.sounds.R;
import welvomex.pak.AppUtils;
import welvomex.pak.WelvoMex;

/**
 * Edits the app's one setting, settings[0]: 1 streams the sounds started after it is saved. OK
 * saves it to the "settings" file and applies it at once.
 */
public class SettingsDialog extends AlertDialog {
    public final CheckBox streamingBox;

    public SettingsDialog(Activity activity) {
        super(activity);
        setTitle(R.string.action_settings);
        streamingBox = new CheckBox(activity);
        streamingBox.setText(R.string.settings_streaming);
        streamingBox.setChecked(WelvoMex.getInstance().streamingEnabled);
        setView(streamingBox, 48, 24, 48, 0);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (dialog, which) -> save());
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialog, which) -> dismiss());
    }

    public void save() {
        AppUtils.saveIntArray(new int[] {streamingBox.isChecked() ? 1 : 0}, "settings");
        WelvoMex.getInstance().loadSettings();
    }
}
