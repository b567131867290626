// Stand-in for the Firebase Realtime Database's DatabaseReference: a path into the in-memory tree of a stand-in FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /** A reference to a location below this one; the path may hold several segments split by '/'. */
    public DatabaseReference child(String pathString) {
        // Unlike the real SDK, '.', '#', '$', '[' and ']' in a path are not rejected.
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** The last segment of the path, or null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Replaces the data here. Accepts null (removes it), String, Boolean, any Number (whole numbers
     * are kept as Long, others as Double) or a Map with String keys of these. Listeners here or
     * above are told at once, on this thread; listeners below are told if their data changed.
     *
     * @throws IllegalArgumentException for any other kind of value
     */
    public void setValue(Object value) {
        // Returns nothing; the real setValue returns a Task<Void>.
        database.write(path, value);
    }

    /** Tells the listener the current data now, and again whenever the data here changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Tells the listener the current data now, once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(database.snapshot(path));
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DatabaseReference)) {
            return false;
        }
        DatabaseReference that = (DatabaseReference) other;
        return database == that.database && path.equals(that.path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
