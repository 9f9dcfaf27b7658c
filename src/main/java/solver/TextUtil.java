/*
 * Static helper that appends two strings to a shared builder and returns the builder's whole
 * contents.
 */
package solver;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
