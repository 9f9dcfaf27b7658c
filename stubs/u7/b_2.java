package u7;

/**
 * Stand-in for an ad SDK client type; the app only declares a field of it.
 */
public final class b_2 {
}
