// Stand-in for the Firebase Realtime Database's DatabaseError. The in-memory stand-in never fails, so none is ever made.
package com.google.firebase.database;

public final class DatabaseError {
    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
