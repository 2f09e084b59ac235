/*
 * Robolectric tests of AudioChannel: volume clamping, the stepped fade-out, the choice of sound
 * resource and the replay after a sound ends. Delayed posts run only as idle and idleFor advance
 * the main looper's clock, and each command the channel reports is recorded in commands.
 */
package audio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import sleepandrelax.nature.sounds.R;
import standard.StandardPlayer;

@RunWith(RobolectricTestRunner.class)
public class AudioChannelTest {

    /** Records the volumes it is given. */
    static class RecordingPlayer extends Player {
        final List<Float> volumes = new ArrayList<>();

        @Override public boolean isPlaying() { return true; }
        @Override public void pause() {}
        @Override public void release() {}
        @Override public void resume() {}
        @Override public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {}
        @Override public void setOnErrorListener(MediaPlayer.OnErrorListener l) {}
        @Override public void start() {}

        @Override
        public void setVolume(float left, float right) {
            // Fails the test if the channel ever gives the two sides different levels.
            assertEquals(left, right, 0f);
            volumes.add(left);
        }
    }

    private final List<Callback.Command> commands = new ArrayList<>();
    private ShadowLooper looper;

    @Before
    public void setUp() {
        // Every source reports a 1000 ms duration and no preparing delay, so MediaPlayer.create in
        // StandardPlayer succeeds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        looper = shadowOf(Looper.getMainLooper());
    }

    /**
     * Each channel plays the rain resource and appends each command it reports to commands,
     * ignoring the resource id.
     */
    private AudioChannel channel() {
        return new AudioChannel(RuntimeEnvironment.getApplication(), R.raw.rain,
                (resId, command) -> commands.add(command));
    }

    private void idleFor(long millis) {
        looper.idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void clampVolumeLimitsToZeroOne() {
        AudioChannel channel = channel();
        assertEquals(1f, channel.clampVolume(1.3f), 0f);
        assertEquals(0f, channel.clampVolume(-0.2f), 0f);
        assertEquals(0.5f, channel.clampVolume(0.5f), 0f);
    }

    @Test
    public void fadeOutStepsEvery500msAndNotifiesOnceAtEnd() {
        AudioChannel channel = channel();
        channel.setVolume(0.8f);
        RecordingPlayer player = new RecordingPlayer();
        channel.player = player;

        // From 0.8 the test expects steps of 0.2: the first on idle, then at 500, 1000 and 1500
        // ms, ending at 0.
        channel.fadeOut(2);
        looper.idle();
        assertEquals(1, player.volumes.size());
        idleFor(499);
        assertEquals(1, player.volumes.size());
        idleFor(501);
        assertEquals(3, player.volumes.size());
        // Nothing is reported until the fade reaches 0; then FADEOUT comes exactly once.
        assertTrue(commands.isEmpty());
        idleFor(2500); // the last step at 1500 ms, then no more

        float[] expected = {0.6f, 0.4f, 0.2f, 0f};
        assertEquals(expected.length, player.volumes.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], player.volumes.get(i), 1e-5f);
        }
        assertEquals(List.of(Callback.Command.FADEOUT), commands);
    }

    @Test
    public void pickResIdUsesRandomIdsOnlyWhenEnabled() {
        AudioChannel channel = channel();
        channel.randomIds = new int[] {7, 8};
        // The random ids are ignored until randomEnabled is set.
        assertEquals(R.raw.rain, channel.pickResId());

        channel.randomEnabled = true;
        for (int i = 0; i < 20; i++) {
            int id = channel.pickResId();
            assertTrue(String.valueOf(id), id == 7 || id == 8);
        }

        // With no random list the channel falls back to its own resource even while random is
        // enabled.
        channel.randomIds = null;
        assertEquals(R.raw.rain, channel.pickResId());
    }

    @Test
    public void onCompletionRestartsAfterDelay() {
        AudioChannel fixed = channel();
        fixed.repeatDelay = 300;
        fixed.player = new RecordingPlayer();
        // Completion drops the player at once; a new StandardPlayer appears only when repeatDelay
        // has passed, and the channel then plays.
        fixed.onCompletion(null);
        assertNull(fixed.player);
        idleFor(299);
        assertNull(fixed.player);
        idleFor(1);
        assertTrue(fixed.player instanceof StandardPlayer);
        assertTrue(fixed.isPlaying());

        // Random delays fall in [minDelay, repeatDelay): 100 to 199 ms here, for every channel.
        List<AudioChannel> randoms = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            AudioChannel random = channel();
            random.repeatDelay = 200;
            random.minDelay = 100;
            random.randomDelay = true;
            random.player = new RecordingPlayer();
            random.onCompletion(null);
            randoms.add(random);
        }
        // At 99 ms no channel has restarted; at 199 ms every one has, whatever delay it drew.
        idleFor(99);
        for (AudioChannel random : randoms) {
            assertNull(random.player);
        }
        idleFor(100);
        for (AudioChannel random : randoms) {
            assertTrue(random.player instanceof StandardPlayer);
        }
    }

    @Test
    public void onCompletionWithoutRepeatStops() {
        AudioChannel channel = channel();
        // No repeat delay is set here; completion ends playback and no player is rebuilt within 5
        // s.
        channel.playing = true;
        channel.player = new RecordingPlayer();
        channel.onCompletion(null);
        assertFalse(channel.isPlaying());
        idleFor(5000);
        assertNull(channel.player);
    }
}
