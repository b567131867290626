// Stand-in for the Firebase Realtime Database's DataSnapshot: an unchanging copy of the data at one location of the stand-in tree.
package com.google.firebase.database;

import java.util.List;

public final class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The snapshot of a child; the path may hold several segments split by '/'. */
    public DataSnapshot child(String path) {
        List<String> segments = FirebaseDatabase.split(path);
        String childKey = segments.isEmpty() ? key : segments.get(segments.size() - 1);
        return new DataSnapshot(childKey, FirebaseDatabase.valueAt(value, segments, 0));
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The data: null, a String, Boolean, Long or Double, or for a node with children an
     * unmodifiable Map from child key to child value (nested in the same way).
     */
    public Object getValue() {
        return value;
    }

    /** The last segment of this location's path, or null for the root. */
    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
