/*
 * Keeps a launch count and a done flag in private shared preferences; each call while not done
 * adds one launch and shows the dialog on each fifth.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import sleepandrelax.nature.sounds.R;
import welvomex.pak.AppUtils;

/**
 * Asks to rate the app once the theme list has opened LAUNCHES_BEFORE_ASKING times. Rate opens
 * the store page and Never stop the asking; Later counts the launches again from zero.
 */
public class RatePrompt {
    public static final String PREFS = "rate_prompt";
    public static final String KEY_LAUNCHES = "launches";
    public static final String KEY_DONE = "done";
    public static final int LAUNCHES_BEFORE_ASKING = 5;

    public static void maybeShowRatePrompt(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_DONE, false)) {
            return;
        }
        // A stored 3 becomes 4, which is saved before returning; a stored 4 becomes 5, which asks.
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        if (launches < LAUNCHES_BEFORE_ASKING) {
            prefs.edit().putInt(KEY_LAUNCHES, launches).apply();
            return;
        }
        // The count goes back to 0 before the dialog shows, so Later, which has no listener, needs
        // no code of its own.
        prefs.edit().putInt(KEY_LAUNCHES, 0).apply();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    // Done is saved first, so every later call returns at once.
                    prefs.edit().putBoolean(KEY_DONE, true).apply();
                    AppUtils.openAppInMarket(activity);
                })
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never,
                        (dialog, which) -> prefs.edit().putBoolean(KEY_DONE, true).apply())
                .show();
    }
}
