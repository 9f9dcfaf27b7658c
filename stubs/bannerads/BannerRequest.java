package bannerads;

import platform.RequestConfig;

/**
 * Stand-in for the ad SDK's ad request.
 */
public final class BannerRequest {
    public final RequestConfig config;

    public BannerRequest(RequestConfig config) {
        this.config = config;
    }
}
