package android.support.v4.media;

/**
 * Stand-in for the ad SDK's client factory.
 */
public final class b_2 {
}
