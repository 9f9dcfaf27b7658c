package bannerads;

/**
 * Stand-in for the ad SDK's banner sizes.
 */
public enum BannerSize {
    BANNER
}
