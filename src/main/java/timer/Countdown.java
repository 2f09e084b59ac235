package timer;

import android.os.CountDownTimer;

/**
 * The app's sleep timer: counts down on the main thread and tells its callback of each tick and
 * of the end. One object serves the whole app (WelvoMex.timerTask), so a screen that opens again
 * finds the countdown where it was.
 */
public class Countdown {
    public final TimerCallback callback;
    public CountDownTimer timer = null;
    public boolean running = false;
    /**
     * Whether the app is to be left when time is up.
     */
    public boolean exitOnFinish = false;

    public Countdown(TimerCallback callback) {
        this.callback = callback;
    }

    /**
     * Counts millis down in steps of tickMillis, in place of any countdown under way. A time of 0
     * or less ends at once.
     */
    public void start(long millis, long tickMillis) {
        cancel();
        running = true;
        timer = new CountDownTimer(millis, tickMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                callback.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = false;
    }
}
