/*
 * Tests PresetStore as an ordered store of entries keyed by addEntry's first argument. A key
 * already present makes addEntry return null and keep the first entry. getEntryAt indexes by
 * insertion order and returns null outside 0 to count minus 1, and select succeeds only for a
 * stored key.
 */
package welvomex.audio;

import static org.junit.Assert.*;

import org.junit.Test;

public class PresetStoreTest {

    @Test
    public void addEntryRefusesDuplicateSlot() {
        PresetStore store = new PresetStore();
        PresetStore.PresetEntry first = store.addEntry(1, 10, true);
        assertNull(store.addEntry(1, 20, false));
        assertSame(first, store.getEntry(1));
        assertEquals(10, store.getEntry(1).presetId);
        assertEquals(1, store.count());
    }

    @Test
    public void getEntryAtFollowsInsertionOrder() {
        PresetStore store = new PresetStore();
        // Keys are added out of numeric order (30, 10, 20), so position 0 holds key 30, not the
        // lowest key.
        PresetStore.PresetEntry a = store.addEntry(30, 1, false);
        store.addEntry(10, 2, false);
        PresetStore.PresetEntry c = store.addEntry(20, 3, false);
        assertSame(a, store.getEntryAt(0));
        assertSame(c, store.getEntryAt(2));
        assertNull(store.getEntryAt(-1));
        assertNull(store.getEntryAt(3));
    }

    @Test
    public void selectAcceptsOnlyKnownSlots() {
        PresetStore store = new PresetStore();
        PresetStore.PresetEntry entry = store.addEntry(5, 50, false);
        assertFalse(store.select(6));
        assertNull(store.getSelectedEntry());
        assertTrue(store.select(5));
        assertSame(entry, store.getSelectedEntry());
    }
}
