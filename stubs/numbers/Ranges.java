package numbers;

/**
 * Stand-in for AndroidX's math clamp.
 */
public final class Ranges {
    private Ranges() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
