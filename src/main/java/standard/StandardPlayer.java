/*
 * Adapts a MediaPlayer to the Player interface, with each method passing straight to the wrapped
 * player; looping is fixed at construction.
 */
package standard;

import android.content.Context;
import android.media.MediaPlayer;

import audio.Player;

/**
 * Plays a raw resource with a MediaPlayer that is prepared before the constructor returns.
 */
public class StandardPlayer extends Player {
    public final MediaPlayer mediaPlayer;

    public StandardPlayer(Context context, int rawResId, boolean looping) {
        // MediaPlayer.create returns null when it cannot create or prepare the player, and
        // setLooping in the other constructor then throws NullPointerException.
        this(MediaPlayer.create(context, rawResId), looping);
    }

    public StandardPlayer(MediaPlayer mediaPlayer, boolean looping) {
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setLooping(looping);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void release() {
        // After release the wrapped player cannot be used again, so this object is finished too.
        mediaPlayer.release();
    }

    @Override
    public void resume() {
        // Same call as start: MediaPlayer.start on a paused player continues from where it
        // stopped.
        mediaPlayer.start();
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        mediaPlayer.setOnCompletionListener(l);
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        mediaPlayer.setOnErrorListener(l);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }
}
