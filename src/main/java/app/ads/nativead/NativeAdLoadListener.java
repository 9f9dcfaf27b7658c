/*
 * Renders a Facebook native ad into the activity once it loads, reading the activity, context and
 * current NativeAd from a shared AdHolder. Only onAdLoaded has a body; the other callbacks are
 * empty.
 */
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

public final class NativeAdLoadListener implements NativeAdListener {
    public final AdHolder holder;

    public NativeAdLoadListener(final AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdClicked(final Ad ad) {
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        NativeAd nativeAd = holder.nativeAd;

        if (nativeAd == null) return;
        // The identity check drops a load for an ad that is no longer the holder's current one,
        // and the null check covers a holder whose ad is not yet set.
        if (nativeAd != ad) return;

        // Detaches views from any earlier registration before the new layout is registered below.
        nativeAd.unregisterView();
        Activity activity = holder.activity;
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.facebookNativeLayout);
        nativeAdLayout.setVisibility(View.VISIBLE);
        Context context = holder.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view comes back unattached and is added explicitly on the
        // next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // Cleared first so repeated loads leave one AdOptionsView in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the media and icon views
        // are passed separately to registerViewForInteraction.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon,clickableViews);
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(final Ad ad) {
    }
}
