/*
 * Plays one sound resource on Android, building a Player on demand and giving it volume times a
 * separate scale factor. ensurePlayer creates a streaming or standard player for the resource that
 * pickResId chooses, and registers this object for completion and error callbacks. When a round
 * completes, onCompletion releases the player and, if repeatDelay exceeds 1, posts a DelayedStart
 * that builds a fresh player. Fades and delayed starts are handler posts, so reset and
 * pauseAndReset cancel them by clearing the handler's queue.
 */
package audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.util.Random;

import standard.StandardPlayer;
import stream.StreamingPlayer;

/**
 * An audio channel is a class that controls a player.
 */
public class AudioChannel implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public final Context context;
    public final int resId;
    public Player player;
    /**
     * pickResId uses these alternative resource ids only when randomEnabled is set and the array
     * is non-empty.
     */
    public int[] randomIds;
    public Callback listener = null;
    /**
     * applyVolume multiplies this base level by scale: with volume 0.8 and scale 0.5, the player
     * gets 0.4 on each side.
     */
    public float volume = 0;
    public float scale = 1.0f;
    /** Milliseconds before the next round; 1 loops the sound without a gap. */
    public int repeatDelay = 1;
    public int minDelay = 0;
    public int startDelay = 0;
    public boolean randomDelay = false;
    public boolean randomEnabled = false;
    /**
     * Tracks what the channel intends, not the player's state: startDelayed sets it before the
     * sound begins, and it stays true across the release between repeats.
     */
    public boolean playing = false;
    public boolean streaming = false; // selects the streaming player when set
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the channel,
     * and that thread needs a Looper.
     */
    public Handler handler = new Handler();

    /**
     * Bounds a level to 0..1, so 1.5 becomes 1 and -0.2 becomes 0; fade clamps only the target
     * this way, not the starting value.
     */
    public final float clampVolume(float f) {
        if (f > 1) {
            f = 1;
        }
        return f < 0 ? 0 : f;
    }

    public void startNow(boolean streaming) {
        this.streaming = streaming;
        start();
    }

    /**
     * Starts playback after the start delay.
     */
    public void startDelayed(boolean streaming) {
        if (!playing) {
            this.streaming = streaming;
            int delay = startDelay < 0 ? 0 : startDelay;
            handler.postDelayed(new DelayedStart(), delay);
            // Set at once so that a second call made before the posted start runs does not queue
            // another start.
            playing = true;
        }
    }

    /**
     * Release and reset states.
     */
    public void reset() {
        // stop releases the player, and clearing the handler drops pending fades and delayed
        // starts, so nothing restarts the channel afterwards.
        stop();
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fades the channel from the current scale down to 0.
     */
    public void fadeOut(int duration) {
        fade(getScale(), 0, duration);
    }

    /**
     * Duration counts seconds: it is split into duration*2 steps of 500 ms, each moving the level
     * by scale divided by that count. With scale 1 and duration 3, a step is 1/6, so a fade from 1
     * to 0 takes six runs. The player gets current times volume and the scale field is left
     * unchanged, so a later applyVolume returns the player to volume*scale.
     */
    public final void fade(float from, float to, final int duration) {
        if (player == null) {
            return;
        }

        Runnable runnable = new Runnable() {
            // 500ms smooth interpolation of channel volume level, calculate designated steps.
            final int STEP_TIME_MILLIS = 500;
            float current;
            final float step;


            {
                this.step = (getScale() / ((duration * 1000) / STEP_TIME_MILLIS));
                this.current = from;
            }

            @Override
            public void run() {
                if (player == null) {
                    return;
                }

                // If current already equals the target on the first run, neither branch acts and
                // the listener is not notified.
                float target = clampVolume(to);

                if (current < target) {
                    current += step; // accumulate steps
                    if (current >= target) {
                        current = target;
                    }
                    player.setVolume(current * getVolume(), current * getVolume());
                    if (current < target) {
                        handler.postDelayed(this, STEP_TIME_MILLIS);
                    } else {
                        notifyListener(Callback.Command.FADEIN);
                    }
                }

                // Current is set to the target once a step crosses it, so at most one of these two
                // branches acts in a single run.
                if (current > target) {
                    current -= step; // decrement step
                    if (current <= target) {
                        current = target;
                    }
                    player.setVolume(current * getVolume(), current * getVolume());
                    if (current > target) {
                        handler.postDelayed(this, STEP_TIME_MILLIS);
                    } else {
                        notifyListener(Callback.Command.FADEOUT);
                    }
                }
            }
        };
        handler.post(runnable);
    }

    public AudioChannel(Context context, int resId, Callback listener) {
        this.context = context;
        this.resId = resId;
        this.listener = listener;
    }

    public final void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * The finally block clears the field even if the player's release throws, so ensurePlayer will
     * build a new player.
     */
    public final void release() {
        if (player != null) {
            try {
                Log.w("AudioChannel", "clear");
                player.release();
            } finally {
                player = null;
            }
        }
    }

    public final void resume() {
        ensurePlayer();
        // ensurePlayer builds a player when none is held, so resume also restarts the sound after
        // onCompletion released the old one.
        if (player != null && !player.isPlaying()) {
            player.resume();
            playing = true;
        }
    }

    public final void start() {
        ensurePlayer();
        // only start when not already playing
        if (player != null && !player.isPlaying()) {
            Log.w("AudioChannel", "start");
            player.start();
            playing = true;
        }
    }

    public final void stop() {
        if (player != null) {
            release();
        }
    }

    /**
     * Set intended volume on player.
     */
    public final void applyVolume() {
        if (player != null) {
            float vol = (volume * scale);
            player.setVolume(vol, vol);
        }
    }

    /**
     * Channel is capable for random selection.
     */
    public final boolean canRandomize() {
        return randomEnabled && randomIds != null;
    }


    /**
     * Whether a random delay applies between repeats.
     */
    public final boolean hasRandomDelay() {
        // Requires repeatDelay above 1, the same test as the repeat branch in onCompletion.
        return randomDelay && (repeatDelay > 1);
    }

    /**
     * Returns resId unless randomization is on and randomIds is non-empty; with three ids, a new
     * Random draws the index from 0 to 2.
     */
    public final int pickResId() {
        int i = resId;
        if (canRandomize() && randomIds.length > 0) {
            Random rndGen = new Random();
            int rndInt = rndGen.nextInt(randomIds.length);
            i = randomIds[rndInt];
        }
        return i;
    }

    public final void notifyListener(Callback.Command command) {
        if (listener != null) {
            // Always reports the channel's base resId, even when pickResId chose a different
            // resource.
            listener.onCommand(resId, command);
        }
    }

    public final void ensurePlayer() {
        if (player != null) {
            return;
        }

        if (streaming) {
            // The last argument is true only when repeatDelay is 1; any other value ends each
            // round through onCompletion.
            player = new StreamingPlayer(context, pickResId(), repeatDelay == 1);
        } else {
            player = new StandardPlayer(context, pickResId(), repeatDelay == 1);
        }
        // Gives each new player volume*scale rather than any level a fade had reached.
        setVolume(volume);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    /**
     * Getters setters.
     */
    public float getScale() {
        return scale;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pauseAndReset() {
        pause();
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void resumeFromUi() {
        resume();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // repeat channel
        if (repeatDelay > 1) {
            if (hasRandomDelay()) {
                Random rnd = new Random();
                // Delay falls in minDelay up to repeatDelay - 1 ms, for example 100 to 499 for 100
                // and 500. repeatDelay must exceed minDelay or nextInt throws.
                handler.postDelayed(new DelayedStart(), minDelay + rnd.nextInt(repeatDelay - minDelay));
            } else {
                handler.postDelayed(new DelayedStart(), repeatDelay);
            }
            Log.w("AudioChannel", "postDelayed");
        } else {
            playing = false;
        }
        // Release comes after the post, so DelayedStart finds no player and ensurePlayer builds
        // one, possibly for a newly picked resource.
        release();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // After an error a streaming player is kept, while a standard player is released and
        // rebuilt on the next start or resume.
        if (!streaming) {
            stop();
        }
        // false: The player will call OnCompletionListener.onCompletion.
        // true: The error is handled and onCompletion is not called.
        return true;
    }

    public void setScale(float scale) {
        this.scale = scale;
        applyVolume();
    }

    public void setVolume(float vol) {
        volume = vol;
        applyVolume();
    }

    /**
     * With randomization, stop and start give a new player a freshly picked resource; otherwise
     * resume reuses or rebuilds the player for resId.
     */
    public class DelayedStart implements Runnable {
        @Override
        public void run() {
            if (canRandomize()) {
                stop();
                start();
            } else {
                resume();
            }
        }
    }
}
