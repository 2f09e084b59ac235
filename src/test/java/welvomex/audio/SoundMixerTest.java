/*
 * Runs SoundMixer with the Robolectric application and a null second argument. It checks that
 * players are addressed by the entry's presetId, such as 10 and 20 here, and not by its first key.
 * Removing another player keeps the selection; removing the selected one clears it.
 */
package welvomex.audio;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundMixerTest {

    @Test
    public void removingSelectedPresetClearsSelection() {
        SoundMixer mixer = new SoundMixer(RuntimeEnvironment.getApplication(), null);
        PresetStore store = new PresetStore();
        mixer.addPlayer(store.addEntry(1, 10, true));
        mixer.addPlayer(store.addEntry(2, 20, true));
        assertTrue(mixer.selectPlayer(20));

        mixer.removePlayer(10);
        assertTrue(mixer.hasSelection());
        mixer.removePlayer(20);
        assertFalse(mixer.hasSelection());
        assertTrue(mixer.players.isEmpty());
    }
}
