package bannerads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner view.
 */
public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
