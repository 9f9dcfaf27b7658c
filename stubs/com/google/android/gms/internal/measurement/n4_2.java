package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the Kotlin runtime's null check.
 */
public final class n4_2 {
    private n4_2() {
    }

    public static void g(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
