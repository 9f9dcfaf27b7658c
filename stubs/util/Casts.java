package util;

/**
 * Stand-in for the Kotlin runtime's cast check on a callback.
 */
public final class Casts {
    private Casts() {
    }

    public static void check(Object value) {
    }
}
