/*
 * Holds five untyped Object fields that each constructor fills with different roles: a transport
 * event sender, a ClientConfig builder, a Custom Tabs session record and a banner-ad loader bound
 * to an Activity. Each method casts the fields to the types its own constructor stored, so a
 * method must match the constructor used, or it fails with ClassCastException. sendEvent checks
 * the stored values, builds an EventInternal and hands it to the runtime scheduler's executor.
 * loadBanner picks AdMob or Facebook, gating AdMob on click counters kept in DataLoading's static
 * fields and AdClickPrefs.
 */
package app.customtabs;

import aidl.TabsService;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.v_2;

import app.ads.nativead.AdClickTask;

import bannerads.BannerRequest;
import bannerads.BannerSize;
import bannerads.BannerView;
import bannerads.BaseBannerView;

import clock.Clock;

import collection.SmallSet;

import com.facebook.ads.AdView;
import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.DataLoading;

import events.EventPriority;
import events.PayloadEncoding;
import events.TransportEvent;

import functions.Transformer;

import helpers.ClickLimitHelper;

import java.util.HashMap;

import platform.RequestConfig;

import prefs.AdClickPrefs;

import scheduling.DefaultScheduler;
import scheduling.ScheduleTask;

import signin.SignInOptions;

import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;
import transport.TransportInternal;
import transport.TransportRuntime;

import v4.ClientConfig;

public final class AdManager {
    /**
     * Holds a TransportContext, an Account, a plain Object or a Context, depending on the
     * constructor; the other four fields likewise change role per constructor.
     */
    public Object context;
    public Object transportName;
    public Object transformer;
    public Object settings;
    public Object bannerView;

    /**
     * The encoding goes into bannerView and the transport into settings, which is where sendEvent
     * reads them back.
     */
    public AdManager(TransportContext transportContext, PayloadEncoding encoding, Transformer transformer, TransportInternal transport) {
        this.context = transportContext;
        this.transportName = "FCM_CLIENT_EVENT_LOGGING";
        this.bannerView = encoding;
        this.transformer = transformer;
        this.settings = transport;
    }


    /**
     * Only kind 4 presets settings to SignInOptions.DEFAULT; any other kind leaves every field
     * null for the caller to fill, as sendEvent does with kind 1.
     */
    public AdManager(int kind) {
        if (kind != 4) {
            return;
        }
        this.settings = SignInOptions.DEFAULT;
    }


    /**
     * Expects the fields to have been filled after AdManager(int): context an Account,
     * transportName a SmallSet, bannerView and transformer Strings. Null fields pass through the
     * casts unchanged.
     */
    public final ClientConfig buildRequest() {
        return new ClientConfig((Account) this.context, (SmallSet) this.transportName, null, (String) this.bannerView, (String) this.transformer, (SignInOptions) this.settings);
    }

    /**
     * In the Custom Tabs form the service goes in transportName, the callback in bannerView and
     * the component name in transformer, with a new Object in context.
     */
    public AdManager(TabsService service, TabsCallback callback, ComponentName componentName) {
        this.context = new Object();
        this.transportName = service;
        this.bannerView = callback;
        this.transformer = componentName;
        this.settings = null;
    }

    /**
     * In the banner form transportName holds the Activity searched by findViewById, transformer
     * the AdClickPrefs and settings the ClickLimitHelper that loadBanner reads.
     */
    public AdManager(Activity activity, Context context) {
        this.context = context;
        this.transportName = activity;
        this.transformer = new AdClickPrefs(context);
        this.settings = new ClickLimitHelper(context);
    }

    public final void loadBanner(String adType, AdView facebookView) {
        // The container is looked up again on every call and must be a RelativeLayout for the
        // casts below.
        bannerView = ((Activity) transportName).findViewById(R.id.bannerAd);

        if (adType.equals("admob")) {

            // With adsEnabled false, loading goes on only while adFrequencyLimit is below
            // cpaSlotIndex; limit 2 with index 3 loads, while 3 with 3 returns.
            if (!DataLoading.adsEnabled) {
                Log.d("tag", "not on not showing banner ad time");

                if (!(DataLoading.adFrequencyLimit < DataLoading.cpaSlotIndex)) {
                    Log.d("tag", "don't load banner ad");
                    return;
                }
            } else {
                Log.d("tag", "on not showing banner ad time");

                // A negative slotDuration skips loading. Otherwise the frequency and enabled flag
                // are reset both in memory and in AdClickPrefs before loading.
                int slotDuration = ((ClickLimitHelper) settings).sinceBannerResume();

                if (slotDuration < 0) {
                    Log.d("tag", "don't load banner ad");
                    return;
                }
                // reset
                DataLoading.adFrequencyLimit = 0;
                DataLoading.adsEnabled = false;
                ((AdClickPrefs) transformer).setBannerClickCount(0);
                ((AdClickPrefs) transformer).setBannerLimitReached(false);
            }
            Log.d("tag", "load banner ad");

            BaseBannerView banner = new BannerView((Context) context);
            banner.setAdSize(BannerSize.BANNER);
            banner.setAdUnitId(DataLoading.admobBannerId);
            ((RelativeLayout) bannerView).setVisibility(View.VISIBLE);
            ((RelativeLayout) bannerView).addView(banner);
            banner.load(new BannerRequest(new RequestConfig(21)));
            banner.setAdListener(new AdClickTask(0, this));

        } else {
            if (adType.equals("facebook")) {

                ((RelativeLayout) bannerView).setVisibility(View.VISIBLE);

                ((RelativeLayout) bannerView).addView(facebookView);

                // The caller supplies the Facebook view; it must not already have a parent,
                // because ViewGroup.addView throws in that case.
                facebookView.loadAd();

            }
        }
    }

    /**
     * Checks context, transportName, transformer and encoding in that order and throws
     * NullPointerException naming the first null one. It then copies them with the event into a
     * kind-1 AdManager used as a builder, and queues a ScheduleTask on the runtime's scheduler
     * executor.
     */
    public final void sendEvent(TransportEvent event) {
        final Transformer scheduleCallback = new Transformer(2);
        final TransportInternal transport = (TransportInternal) this.settings;
        final AdManager builder = new AdManager(1);
        final TransportContext transportContext = (TransportContext) this.context;
        if (transportContext != null) {
            builder.context = transportContext;
            builder.bannerView = event;
            final String name = (String) this.transportName;
            if (name != null) {
                builder.transportName = name;
                final Transformer payloadTransformer = (Transformer) this.transformer;
                if (payloadTransformer != null) {
                    builder.transformer = payloadTransformer;
                    final PayloadEncoding encoding = (PayloadEncoding) this.bannerView;
                    if (encoding != null) {
                        builder.settings = encoding;
                        String s2 = "";
                        if (!s2.isEmpty()) {
                            s2 = ("Missing required properties:" + s2);
                        } else {
                            s2 = null;
                        }
                        if (s2 == null) {
                            TransportContext builtContext = (TransportContext) builder.context;
                            String builtName = (String) builder.transportName;
                            TransportEvent builtEvent = (TransportEvent) builder.bannerView;
                            Transformer builtTransformer = (Transformer) builder.transformer;
                            PayloadEncoding builtEncoding = (PayloadEncoding) builder.settings;
                            TransportRuntime runtime = (TransportRuntime) transport;
                            // The outgoing context is built from the stored context's backendName
                            // and extras together with DEFAULT priority.
                            final EventPriority defaultPriority = EventPriority.DEFAULT;
                            androidx.activity.result.c_2 contextBuilder = TransportContext.builder();
                            contextBuilder.B(builtContext.backendName);
                            contextBuilder.C(defaultPriority);

                            contextBuilder.t = builtContext.extras;

                            TransportContext prioritizedContext = contextBuilder.e();

                            final v_2 eventBuilder = new v_2(1);
                            eventBuilder.w = new HashMap<>();
                            // Both timestamps come from the runtime's event and uptime clocks when
                            // the event is built here.
                            eventBuilder.u = ((Clock) runtime.eventClock).now();
                            eventBuilder.v = ((Clock) runtime.uptimeClock).now();
                            eventBuilder.l(builtName);
                            // The transformer must turn the event payload into a byte[]; any other
                            // return type fails the cast.
                            eventBuilder.j(new EncodedPayload(builtEncoding, (byte[]) builtTransformer.apply(builtEvent.payload)));
                            eventBuilder.s = null;

                            EventInternal eventInternal = eventBuilder.c();
                            DefaultScheduler scheduler = (DefaultScheduler) runtime.scheduler;

                            final ScheduleTask scheduleTask = new ScheduleTask(scheduler, prioritizedContext, scheduleCallback, eventInternal);

                            scheduler.executor.execute(scheduleTask);
                            return;
                        }
                        throw new IllegalStateException(s2);
                    }
                    throw new NullPointerException("Null encoding");
                }
                throw new NullPointerException("Null transformer");
            }
            throw new NullPointerException("Null transportName");
        }
        throw new NullPointerException("Null transportContext");
    }
}
