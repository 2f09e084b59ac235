package collect;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

/**
 * A map kept in insertion order as a chain of linked nodes. It may change while it is iterated:
 * an iterator goes on past a removed node, and reaches the nodes appended after it started.
 * Keys are found by walking the chain; TrackingMap adds an index.
 */
public class IterableLinkedMap implements Iterable<Map.Entry> {
    public Node head;
    public Node tail;
    /**
     * The live iterators, told of each removal so that none is left on a removed node.
     */
    public final WeakHashMap<NodeIterator, Boolean> iterators = new WeakHashMap<>();

    public static class Node implements Map.Entry {
        public final Object key;
        public Object value;
        public Node next;
        public Node previous;
        /**
         * The node as a Map.Entry.
         */
        public final Map.Entry linkedEntry = this;

        public Node(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object value) {
            throw new UnsupportedOperationException("A node's value is set through its map");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public Node getNode(Object key) {
        Node node = head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Appends a node for the key, which must not be in the map yet.
     */
    public Node putNode(Object key, Object value) {
        Node node = new Node(key, value);
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
            node.previous = tail;
        }
        tail = node;
        return node;
    }

    /**
     * Returns the value already there, leaving it; otherwise appends the key and returns null.
     */
    public Object putIfAbsent(Object key, Object value) {
        Node node = getNode(key);
        if (node != null) {
            return node.value;
        }
        putNode(key, value);
        return null;
    }

    /**
     * Returns the removed key's value, or null when the key is absent.
     */
    public Object remove(Object key) {
        Node node = getNode(key);
        if (node == null) {
            return null;
        }
        for (NodeIterator iterator : iterators.keySet()) {
            iterator.removing(node);
        }
        if (node.previous == null) {
            head = node.next;
        } else {
            node.previous.next = node.next;
        }
        if (node.next == null) {
            tail = node.previous;
        } else {
            node.next.previous = node.previous;
        }
        return node.value;
    }

    /**
     * Iterates the entries in insertion order.
     */
    @Override
    public Iterator<Map.Entry> iterator() {
        NodeIterator iterator = new NodeIterator();
        iterators.put(iterator, Boolean.TRUE);
        return iterator;
    }

    public class NodeIterator implements Iterator<Map.Entry> {
        /**
         * The node last returned; null before the first.
         */
        public Node current;

        public Node following() {
            return current == null ? head : current.next;
        }

        public void removing(Node node) {
            if (current == node) {
                current = node.previous;
            }
        }

        @Override
        public boolean hasNext() {
            return following() != null;
        }

        @Override
        public Map.Entry next() {
            Node node = following();
            if (node == null) {
                throw new NoSuchElementException();
            }
            current = node;
            return node;
        }
    }
}
