package z4;

/**
 * Stand-in for the ad SDK's default clock (the callers read SystemClock themselves).
 */
public final class b_2 implements a_2 {
}
