package platform;

/**
 * Stand-in for the ad SDK's ad request builder.
 */
public final class RequestConfig {
    public final int kind;

    public RequestConfig(int kind) {
        this.kind = kind;
    }
}
