package welvomex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import welvomex.audio.AudioService;
import welvomex.pak.WelvoMex;

/**
 * Does the host's part as Android would, for the start and the tests: media info for each sound
 * that MediaPlayer opens, AudioService bound to the activity that binds it, the launcher activity
 * from the manifest, and each activity that the app starts.
 */
public final class AppHost {
    /**
     * The length of the raw sounds, which are made 0.5 to 1 s long.
     */
    public static final int SOUND_MILLIS = 1000;

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Clears what the app keeps in statics, which outlive one test's application.
     */
    public static void reset() {
        WelvoMex.currentActivity = null;
        WelvoMex.premiumOwned = false;
        WelvoMex.pausedForCall = false;
    }

    /**
     * Gives MediaPlayer its media info and creates the service that bindService will reach.
     */
    public static AudioService prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0);
            // At a looping sound's end, Robolectric's own event schedules the next round twice,
            // so the rounds would double each time: this end clears the queue and starts one.
            info.events.clear();
            info.scheduleEventAtOffset(SOUND_MILLIS, (player, shadow) -> {
                shadow.doStop();
                if (player.isLooping()) {
                    shadow.setCurrentPosition(0);
                    shadow.doStart();
                } else {
                    shadow.invokeCompletionListener();
                }
            });
            return info;
        });
        // unbindService doesn't disconnect on Android; the service stays connected to the end
        shadowOf(app()).setUnbindServiceCallsOnServiceDisconnected(false);
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        Intent bind = new Intent(app(), AudioService.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app(), AudioService.class), service.onBind(bind));
        return service;
    }

    /**
     * Starts the launcher activity that the manifest names.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(launch);
    }

    /**
     * Starts the activity that the app asked for last, once it has asked; null when it has not
     * within the timeout.
     */
    public static ActivityController<? extends Activity> startNext(long timeoutMillis) throws Exception {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, timeoutMillis);
        return next[0] == null ? null : start(next[0]);
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Runs the main looper until the condition holds or the timeout passes; the app's background
     * work runs on its own threads meanwhile.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }
}
