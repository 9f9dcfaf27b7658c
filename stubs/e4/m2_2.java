package e4;

/**
 * Stand-in for the ad SDK's native loader over its settings.
 */
public final class m2_2 {
    public final n2_2 settings;

    public m2_2(n2_2 settings) {
        this.settings = settings;
    }
}
