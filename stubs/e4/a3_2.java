package e4;

/**
 * Stand-in for the ad SDK's request info.
 */
public final class a3_2 {
}
