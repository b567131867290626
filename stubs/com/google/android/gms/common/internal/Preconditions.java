// Stand-in for Google Play services' Preconditions: argument and state checks that throw with the given message.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /** @throws NullPointerException with the message if reference is null */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** @throws IllegalStateException with the message if expression is false */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
