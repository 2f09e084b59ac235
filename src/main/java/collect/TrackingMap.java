/*
 * Keeps a HashMap from key to list node beside the inherited linked structure, so getNode,
 * contains and getEntry find keys by hash. remove and putIfAbsent update both structures.
 */
package collect;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link IterableLinkedMap} that also indexes its nodes by key in a HashMap,
 * giving constant-time lookup and membership checks.
 */
public class TrackingMap extends IterableLinkedMap {

    public final HashMap index = new HashMap<Object, Object>();

    @Override
    public Object remove(Object key) {
        Object result = super.remove(key);
        index.remove(key);
        return result;
    }

    public Map.Entry getEntry(Object element) {
        return contains(element) ? ((IterableLinkedMap.Node) this.index.get(element)).linkedEntry : null;
    }

    public boolean contains(Object element) {
        return this.index.containsKey(element);
    }

    @Override
    public IterableLinkedMap.Node getNode(Object key) {
        return (IterableLinkedMap.Node) this.index.get(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        IterableLinkedMap.Node node = getNode(key);

        if (node != null) {
            return node.value;
        }

        // Indexes the node that putNode returns so later lookups find it; for an existing key,
        // both the value and the index stay unchanged.
        this.index.put(key, putNode(key, value));
        return null;
    }
}
