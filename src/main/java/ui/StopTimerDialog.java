package ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import sleepandrelax.nature.sounds.R;
import timer.Countdown;
import welvomex.pak.AppUtils;
import welvomex.pak.MeditationActivity;
import welvomex.pak.WelvoMex;

/**
 * The sleep timer's settings on the meditation screen: the minutes, or off, and whether to leave
 * the app when time is up. OK saves them in the "timer" file as {choice, minutes, 0, leave} and
 * applies them: off cancels the countdown and hides the timer; a time restarts the countdown
 * while sound plays, and otherwise waits for the next play.
 */
public class StopTimerDialog extends DialogFragment {
    /**
     * The choice shown when nothing is saved: 90 minutes.
     */
    public static final int DEFAULT_CHOICE = 4;

    public int choice = DEFAULT_CHOICE;
    public CheckBox exitBox;

    public static StopTimerDialog newInstance() {
        return new StopTimerDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] saved = AppUtils.loadTimer(getActivity());
        exitBox = new CheckBox(getActivity());
        exitBox.setText(R.string.timer_exit);
        if (saved != null) {
            choice = saved[0];
            exitBox.setChecked(saved[3] == 1);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.timer_title)
                .setSingleChoiceItems(R.array.timer_choices, choice, (dialog, which) -> choice = which)
                .setView(exitBox)
                .setPositiveButton(R.string.ok, (dialog, which) -> apply())
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public void apply() {
        MeditationActivity screen = (MeditationActivity) getActivity();
        int minutes = getResources().getIntArray(R.array.timer_minutes)[choice];
        boolean exit = exitBox.isChecked();
        AppUtils.saveTimer(screen, choice, minutes, 0, exit ? 1 : 0);

        Countdown countdown = WelvoMex.getInstance().timerTask;
        if (minutes <= 0) {
            countdown.cancel();
            screen.hideTimer();
        } else if (screen.isAudioPlaying()) {
            countdown.exitOnFinish = exit;
            countdown.start(minutes * 60000L, 1000L);
            screen.showTimer();
        }
    }
}
