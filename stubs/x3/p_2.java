package x3;

/**
 * Stand-in for the ad SDK's request configuration: -1 where unset.
 */
public final class p_2 {
    public int a = -1;
    public int b = -1;
}
