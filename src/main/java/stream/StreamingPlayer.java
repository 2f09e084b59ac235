package stream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import standard.StandardPlayer;

/**
 * Streams a raw resource from its file descriptor: preparing does not block, and a start asked
 * for before the player is prepared happens once it is.
 */
public class StreamingPlayer extends StandardPlayer {
    public boolean prepared = false;
    public boolean startWhenPrepared = false;

    public StreamingPlayer(Context context, int rawResId, boolean looping) {
        super(new MediaPlayer(), looping);
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawResId)) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot stream sound " + rawResId, e);
        }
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
    public void resume() {
        start();
    }

    @Override
    public void start() {
        startWhenPrepared = true;
        if (prepared) {
            mediaPlayer.start();
        }
    }
}
