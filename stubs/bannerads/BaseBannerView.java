package bannerads;

import android.content.Context;
import android.widget.TextView;

import listeners.AdEventListener;

/**
 * Stand-in for the ad SDK's banner view: it keeps its size, unit and request, and a click on it
 * reaches the ad listener. It fetches no ad.
 */
public class BaseBannerView extends TextView {
    public BannerSize adSize;
    public String adUnitId;
    public BannerRequest request;
    public AdEventListener adListener;

    public BaseBannerView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (adListener != null) {
                adListener.run();
            }
        });
    }

    public void setAdSize(BannerSize size) {
        adSize = size;
    }

    public void setAdUnitId(String unitId) {
        adUnitId = unitId;
    }

    /**
     * Only the unit id appears as the banner's text; the SDK draws a fetched ad.
     */
    public void load(BannerRequest adRequest) {
        request = adRequest;
        setText(adUnitId);
    }

    public void setAdListener(AdEventListener listener) {
        adListener = listener;
    }
}
