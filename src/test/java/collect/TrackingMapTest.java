/*
 * Tests TrackingMap: putIfAbsent inserts only absent keys and records each live key in the map's
 * package-visible index, remove returns the old value and drops the key from that index, and the
 * iterator yields entries in insertion order even while keys are removed or appended mid-walk. The
 * keys helper drains an iterator into a list of keys so that a whole order can be compared at
 * once.
 */
package collect;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TrackingMapTest {

    /**
     * Exhausts the iterator it is given, so each check needs a fresh one from map.iterator().
     */
    private static List<Object> keys(Iterator<Map.Entry> it) {
        List<Object> keys = new ArrayList<>();
        while (it.hasNext()) {
            keys.add(it.next().getKey());
        }
        return keys;
    }

    @Test
    public void putIfAbsentKeepsExistingValueAndIndexesInserts() {
        TrackingMap map = new TrackingMap();
        assertNull(map.putIfAbsent("a", 1));
        assertTrue(map.contains("a"));
        assertTrue(map.index.containsKey("a"));

        // A second putIfAbsent on a present key returns the stored 1 and leaves both the value and
        // the index size unchanged.
        assertEquals(1, map.putIfAbsent("a", 2));
        assertEquals(1, map.getEntry("a").getValue());
        assertEquals(1, map.index.size());
    }

    @Test
    public void getEntryReturnsPresentKeyAndNullForAbsent() {
        TrackingMap map = new TrackingMap();
        map.putIfAbsent("a", 1);
        Map.Entry entry = map.getEntry("a");
        assertEquals("a", entry.getKey());
        assertEquals(1, entry.getValue());
        assertNull(map.getEntry("b"));
        assertFalse(map.contains("b"));
    }

    @Test
    public void removeReturnsValueAndDropsKeyFromIndex() {
        TrackingMap map = new TrackingMap();
        map.putIfAbsent("a", 1);
        map.putIfAbsent("b", 2);

        assertEquals(1, map.remove("a"));
        assertFalse(map.contains("a"));
        assertNull(map.getEntry("a"));
        assertFalse(map.index.containsKey("a"));
        assertNull(map.remove("a"));
        // Once removed, the key can be inserted again and goes to the end.
        assertNull(map.putIfAbsent("a", 3));
        assertEquals(List.of("b", "a"), keys(map.iterator()));
    }

    @Test
    public void iterationFollowsInsertionOrderAndSurvivesRemoval() {
        TrackingMap map = new TrackingMap();
        for (String key : new String[] {"a", "b", "c", "d", "e"}) {
            map.putIfAbsent(key, key.toUpperCase());
        }
        assertEquals(List.of("a", "b", "c", "d", "e"), keys(map.iterator()));

        Iterator<Map.Entry> it = map.iterator();
        List<Object> seen = new ArrayList<>();
        // Trace: a is seen and removed; b is seen; c is seen, then c and d are removed and f is
        // appended; the walk goes on to e and then reaches f. So d is never seen and f is.
        while (it.hasNext()) {
            Object key = it.next().getKey();
            seen.add(key);
            if (key.equals("a")) {
                map.remove("a"); // the current node, at the head
            } else if (key.equals("c")) {
                map.remove("c"); // the current node
                map.remove("d"); // then the next one
                map.putIfAbsent("f", "F"); // appended during iteration
            }
        }
        assertEquals(List.of("a", "b", "c", "e", "f"), seen);
        assertEquals(List.of("b", "e", "f"), keys(map.iterator()));
    }
}
