package stream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import audio.Player;

/**
 * Streams a raw resource from its file descriptor: preparing does not block, and a start asked
 * for before the player is prepared happens once it is.
 */
public class StreamingPlayer extends Player {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public boolean prepared = false;
    public boolean startWhenPrepared = false;

    public StreamingPlayer(Context context, int rawResId, boolean looping) {
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawResId)) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot stream sound " + rawResId, e);
        }
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenPrepared) {
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    /**
     * A player still preparing counts as playing once a start was asked for.
     */
    @Override
    public boolean isPlaying() {
        return prepared ? mediaPlayer.isPlaying() : startWhenPrepared;
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void resume() {
        start();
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
        startWhenPrepared = true;
        if (prepared) {
            mediaPlayer.start();
        }
    }
}
