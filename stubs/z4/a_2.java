package z4;

/**
 * Stand-in for the ad SDK's clock type.
 */
public interface a_2 {
}
