package timer;

/**
 * The name under which the app starts its sleep timer; the timer itself is the Countdown.
 */
public class RepeatingTask extends Countdown {

    public RepeatingTask(TimerCallback callback) {
        super(callback);
    }

    /**
     * Makes the timer and starts it at millis, ticking every tickMillis. WelvoMex starts it at 0,
     * so it waits until a screen sets a time.
     */
    public static RepeatingTask start(TimerCallback callback, long millis, long tickMillis) {
        RepeatingTask task = new RepeatingTask(callback);
        task.start(millis, tickMillis);
        return task;
    }
}
