package e4;

/**
 * Stand-in for the ad SDK's start listener.
 */
public final class h2_2 {
    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }
}
