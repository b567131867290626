// Stand-in for the Firebase Realtime Database's FirebaseDatabase: a small in-memory tree, never sent anywhere, whose value listeners are called on the caller's thread.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Registered value listeners and the path each listens at. */
    private final List<Registration> registrations = new ArrayList<>();
    /**
     * The whole tree. A node with children is an unmodifiable Map; writes build new maps along the
     * written path, so a value once handed out in a snapshot never changes.
     */
    private Object root;

    private FirebaseDatabase() {
    }

    /** @throws IllegalStateException if FirebaseApp.initializeApp has not been called */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized DataSnapshot snapshot(List<String> path) {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), valueAt(root, path, 0));
    }

    void addListener(List<String> path, ValueEventListener listener) {
        synchronized (this) {
            registrations.add(new Registration(path, listener));
        }
        listener.onDataChange(snapshot(path));
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    void write(List<String> path, Object value) {
        Object stored = toTreeValue(value);
        List<Registration> affected = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (isPrefix(r.path, path) || isPrefix(path, r.path)) {
                    affected.add(r);
                    before.add(valueAt(root, r.path, 0));
                }
            }
            root = withValue(root, path, 0, stored);
        }
        for (int i = 0; i < affected.size(); i++) {
            Registration r = affected.get(i);
            DataSnapshot now = snapshot(r.path);
            boolean stillRegistered;
            synchronized (this) {
                stillRegistered = registrations.contains(r);
            }
            // A write at or below the listener's path always reports; a write above it reports
            // only if it changed the data the listener sees.
            boolean report = isPrefix(r.path, path) || !Objects.equals(before.get(i), now.getValue());
            if (stillRegistered && report) {
                r.listener.onDataChange(now);
            }
        }
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        // Segments are not checked here, so '.', '#', '$', '[' and ']' pass through, where the
        // real database throws a DatabaseException for a path holding them.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    static Object valueAt(Object node, List<String> path, int depth) {
        for (int i = depth; i < path.size(); i++) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(path.get(i));
        }
        return node;
    }

    /** The tree 'node' with the value at path[depth..] replaced; empty nodes disappear. */
    private static Object withValue(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> children = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                children.put((String) e.getKey(), e.getValue());
            }
        }
        String key = path.get(depth);
        Object child = withValue(children.get(key), path, depth + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    private static Object toTreeValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            boolean whole = value instanceof Long || value instanceof Integer
                    || value instanceof Short || value instanceof Byte
                    || (d == Math.rint(d) && Math.abs(d) < 9.0e15);
            return whole ? (Object) ((Number) value).longValue() : (Object) d;
        }
        if (value instanceof Map) {
            Map<String, Object> children = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = toTreeValue(e.getValue());
                if (child != null) {
                    // Any key becomes text through String.valueOf here, where the real database
                    // refuses a map whose keys are not Strings.
                    children.put(String.valueOf(e.getKey()), child);
                }
            }
            return children.isEmpty() ? null : Collections.unmodifiableMap(children);
        }
        // Lists and plain objects end here, though the real database stores a list as children
        // keyed by index and an object by its getters.
        throw new IllegalArgumentException("The stand-in database cannot store a "
                + value.getClass().getName() + "; use String, Boolean, Number or Map");
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
