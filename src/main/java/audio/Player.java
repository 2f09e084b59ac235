/*
 * Abstract playback operations that a channel drives; the completion and error listeners use
 * MediaPlayer's callback interfaces, so subclasses report events in those terms.
 */
package audio;

import android.media.MediaPlayer;

/**
 * Common media player behaviour.
 */
public abstract class Player {

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void release();

    public abstract void resume();

    public abstract void setOnCompletionListener(MediaPlayer.OnCompletionListener l);

    public abstract void setOnErrorListener(MediaPlayer.OnErrorListener l);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void start();
}
