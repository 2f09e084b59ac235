package timer;

import android.app.Activity;

import welvomex.pak.MeditationActivity;
import welvomex.pak.WelvoMex;

/**
 * Passes the sleep timer's ticks and end on to the meditation screen, when it is the app's
 * current activity.
 */
public class TimerCallback {
    public final WelvoMex app;

    public TimerCallback(WelvoMex app) {
        this.app = app;
    }

    public void onTick(long millisLeft) {
        Activity activity = WelvoMex.getCurrentActivity();
        if (activity instanceof MeditationActivity) {
            ((MeditationActivity) activity).updateTimerDisplay(millisLeft);
        }
    }

    public void onFinish() {
        Activity activity = WelvoMex.getCurrentActivity();
        if (activity instanceof MeditationActivity) {
            ((MeditationActivity) activity).onSleepTimerFinished();
        }
    }
}
