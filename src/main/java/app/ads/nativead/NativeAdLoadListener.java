package app.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.inbox.outlook.and.yahoo.mail.R;

import java.util.ArrayList;

/**
 * Fills the Audience Network native layout when its ad loads. The other callbacks do nothing.
 */
public final class NativeAdLoadListener implements NativeAdListener {
    public final AdHolder holder;

    public NativeAdLoadListener(final AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdClicked(final Ad ad_) {
    }

    @Override
    public final void onAdLoaded(final Ad ad_) {
        AdHolder holder = this.holder;
        NativeAd nativeAd_ = holder.nativeAd;

        // Ignores callbacks for an ad that is no longer the holder's current one, compared by
        // identity, so a late load of a replaced ad cannot draw over the newer one.
        if (nativeAd_ == null) return;
        if (nativeAd_ != ad_) return;

        // Clears any earlier registration before the view is registered again below.
        nativeAd_.unregisterView();
        Activity activity_ = holder.activity;
        NativeAdLayout nativeAdLayout = (NativeAdLayout) activity_.findViewById(R.id.facebookNativeLayout);
        // 0 is View.VISIBLE.
        nativeAdLayout.setVisibility(0);
        Context context_ = holder.context;
        LayoutInflater inflater = LayoutInflater.from(context_);
        // Inflated with attachToRoot false and then added explicitly, so layout params still come
        // from nativeAdLayout.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = (LinearLayout) activity_.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context_, nativeAd_, nativeAdLayout);
        // Cleared first so repeated loads do not stack AdChoices views.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd_.getAdvertiserName());
        nativeAdBody.setText(nativeAd_.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd_.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd_.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd_.getAdCallToAction());
        sponsoredLabel.setText(nativeAd_.getSponsoredTranslation());

        // Only the title and call-to-action take clicks. Media and icon are passed separately.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd_.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon,clickableViews);
    }

    @Override
    public final void onError(final Ad ad_, final AdError adError) {
    }

    @Override
    public final void onLoggingImpression(final Ad ad_) {
    }

    @Override
    public final void onMediaDownloaded(final Ad ad_) {
    }
}
