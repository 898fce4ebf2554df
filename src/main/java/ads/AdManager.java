/*
 * Keeps all ad state in static fields and drives three ad kinds: interstitial, native and banner.
 * Loads are guarded by string states ("show", "loading", "failed"), so a request is skipped while
 * one is pending. AdCallback instances write back to the same fields when a load ends.
 * loadBannerAd stores the banner's loading and container views here before it starts the load,
 * because AdCallback type 4 reads them. showInterstitial throttles display with a call counter.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calvonix.privatephoto.Activities.BaseActivity;

import app.media.fi_2;
import app.media.qm;
import app.media.v10;
import app.media.vk;
import app.media.we_2;
import app.media.wf;

import app.gallery.ui.AdLoadCallback;

import app.utils.AdHelper;

import p8.d;
import p8.e;
import p8.f_2;

import listeners.OnAdDismissListener;

import x8.a2_2;
import x8.b2_2;
import x8.c2_2;
import x8.f0_2;
import x8.i2_2;
import x8.j_2;
import x8.l2_2;
import x8.n_2;
import x8.p_2;
import x8.r_2;
import x8.t1_2;
import x8.u1_2;

import resources.StringResources;

public abstract class AdManager {

    /**
     * Only "show" or "failed" lets loadInterstitial start. That method sets "loading" and never
     * resets it.
     */
    public static String interstitialState = "show";
    public static c9.a_2 interstitialAd;
    public static AdLoadCallback interstitialListener;

    /**
     * loadNativeAd uses the same guard. AdCallback type 2 sets "failed", and so does a failed
     * direct send.
     */
    public static String nativeState = "show";
    public static qm nativeAd;
    public static qm nativeAdCached;
    /**
     * AdCallback types 1 and 3 set nativeAdCached and nativeAdBackup to null in their b branch.
     */
    public static qm nativeAdBackup;

    /**
     * Counts showInterstitial calls that finish without an exception. The throttle tests it
     * against the Incount preference.
     */
    public static int count = 0;

    /**
     * loadBannerAd sets these and AdCallback reads them. Each call replaces them, so callbacks act
     * on the views stored most recently.
     */
    public static LinearLayout bannerLoadingView;
    public static FrameLayout bannerAdContainer;
    public static FrameLayout bannerLayout;
    /**
     * AdCallback.g moves this view into bannerAdContainer and then sets the field back to null.
     */
    public static AdView bannerAdView = null; // Main
    public static AdView fallbackBannerAdView = null; // Fallback


    public static void loadInterstitial(Activity activity) {
        // A call made while the state is "loading" does nothing.
        if (interstitialState.equals("show") || interstitialState.equals("failed")) {
            interstitialState = "loading";
            e adRequest = new e(new n3.a_2(4));
            // Each load stores a new AdLoadCallback here, replacing the previous one.
            interstitialListener = new AdLoadCallback(activity,1);
            c9.a_2.a(
                    activity,
                    activity.getString(StringResources.interId),
                    adRequest,
                    interstitialListener
            );
        }
    }

    public static void loadNativeAd(BaseActivity activity) {
        if (nativeState.equals("show") || nativeState.equals("failed")) {
            String str = activity.getString(StringResources.nativeId);
            n_2 binding = p_2.f.b;
            vk builder = new vk();
            f0_2 unifiedAd = (f0_2) new j_2(binding, activity, str, builder).d(activity, false);
            OnAdDismissListener onAdDismissListener = new OnAdDismissListener(18);
            // Failures to register a listener are swallowed, so the load goes on without that
            // listener.
            try {
                unifiedAd.u3(new fi_2( 1 , onAdDismissListener));
            } catch (RemoteException e) {
            }

            // Type 2 makes AdCallback.b clear nativeAd and set nativeState to "failed", which
            // reopens this method's guard.
            AdCallback callback = new AdCallback(2);
            try {
                unifiedAd.L3(new i2_2( callback ));
            } catch (RemoteException e) { }
            d adLoader;
            try {
                // If getting the loader from unifiedAd fails, a loader over a new b2_2 is used so
                // the request can still be sent.
                adLoader = new d( activity , unifiedAd.b());
            } catch (RemoteException e) {
                Context context= activity;
                b2_2 fallbackAdLoader = new b2_2(new c2_2());
                adLoader = new d( context , fallbackAdLoader);
            }

            // Marked "loading" only after the loader exists, so later calls skip until a callback
            // or a failed send changes the state.
            nativeState = "loading";
            t1_2 adRequestBuilder = new t1_2();
            // Adds a fixed string to the builder's d list before the config is built from the
            // builder.
            adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            u1_2 adRequestConfig = new u1_2(adRequestBuilder);
            Context context = adLoader.a;
            we_2.a( context );
            // When both flags read true, the send runs on the b9.b_2.b executor and this method
            // returns without seeing the outcome, so nativeState stays "loading" here.
            if (((Boolean) wf.c.q()).booleanValue() && ((Boolean) r_2.d.c.a(we_2.ia_3)).booleanValue()) {
                b9.b_2.b.execute(new app.loading.AdLoadTask(16, adLoader, adRequestConfig));
                return;
            }
            try {
                adLoader.b.T2(l2_2.a(context, adRequestConfig));
            } catch (RemoteException e) {
                // Going back to "failed" lets the next call retry at once.
                nativeState = "failed";
            }

        }
    }
    /**
     * Binds each asset view of nativeAdView, fills it from nativeAd, and registers the ad last
     * with setNativeAd. A RemoteException while reading any text counts as a missing value. A
     * missing body, call to action, price, store, rating or advertiser hides its view with
     * INVISIBLE, which keeps its space. A missing icon uses GONE, which frees the space.
     */
    public static void populateNativeAdView(qm nativeAd, NativeAdView nativeAdView) {

        // findViewById also checks the view itself, so this returns nativeAdView when its ID
        // matches. The background tint goes on whatever view is returned.
        NativeAdView adView = nativeAdView.findViewById(IdResources.nativeAdView);
        adView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F3F2F2")));

        // Set the media view.
        nativeAdView.setMediaView( ((MediaView) nativeAdView.findViewById(IdResources.ad_media)));

        // Set other ad assets.
        nativeAdView.setHeadlineView( nativeAdView.findViewById(IdResources.ad_headline));
        TextView headline = (TextView) nativeAdView.getHeadlineView();

        nativeAdView.setBodyView( nativeAdView.findViewById(IdResources.ad_body));
        nativeAdView.setCallToActionView( nativeAdView.findViewById(IdResources.ad_call_to_action));
        nativeAdView.setIconView( nativeAdView.findViewById(IdResources.ad_app_icon));
        nativeAdView.setPriceView( nativeAdView.findViewById(IdResources.ad_price));
        nativeAdView.setStarRatingView( nativeAdView.findViewById(IdResources.ad_stars));
        nativeAdView.setStoreView( nativeAdView.findViewById(IdResources.ad_store));
        nativeAdView.setAdvertiserView( nativeAdView.findViewById(IdResources.ad_advertiser));

        String headlineText = null;
        try {
            headlineText = nativeAd.a.x();
        } catch (RemoteException e) { }
        ((TextView) nativeAdView.getHeadlineView()).setText(headlineText);

        a2_2 mediaContent;
        try {
            if (nativeAd.a.j() != null) {
                mediaContent = new a2_2(nativeAd.a.j());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            mediaContent = null;
        }
        // mediaContent is null when the ad has no media or reading the media fails.
        nativeAdView.getMediaView().setMediaContent(mediaContent);

        try {
            nativeAd.a.n();
        } catch (RemoteException e) { }
        String body = null;
        try {
            body = nativeAd.a.n();
        } catch (RemoteException e) { }

        if (body == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            String bodyText = null;
            try {
                bodyText = nativeAd.a.n();
            } catch (RemoteException e) { }
            ((TextView) nativeAdView.getBodyView()).setText(bodyText);
        }

        String callToAction = null;
        try {
            callToAction = nativeAd.a.p();
        } catch (RemoteException e) {
        }

        if (callToAction == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            String callToActionText = null;
            try {
                callToActionText = nativeAd.a.p();
            } catch (RemoteException e) {
            }
            ((Button) nativeAdView.getCallToActionView()).setText(callToActionText);
            // The layout's call-to-action view must be an AppCompatButton, or this cast throws
            // ClassCastException.
            AppCompatButton appCompatButton = (AppCompatButton) nativeAdView.getCallToActionView();
            appCompatButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1289F8")));
        }

        v10 icon = nativeAd.c;

        if (icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable((Drawable) icon.t);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        String price = null;
        try {
            price = nativeAd.a.G();
        } catch (RemoteException e) {
        }

        if (price == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            String priceText = null;
            try {
                priceText = nativeAd.a.G();
            } catch (RemoteException e) {
            }
            ((TextView) nativeAdView.getPriceView()).setText(priceText);
        }

        String store = null;
        try {
            store = nativeAd.a.y();
        } catch (RemoteException e) { }

        if (store == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            String storeText = null;
            try {
                storeText = nativeAd.a.y();
            } catch (RemoteException e) { }
            ((TextView) nativeAdView.getStoreView()).setText(storeText);
        }

        nativeAd.a();

        if (nativeAd.a() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.a().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        try {
            nativeAd.a.m();
        } catch (RemoteException e) {
        }
        String advertiser = null;
        try {
            advertiser = nativeAd.a.m();
        } catch (RemoteException e) {
        }

        if ( (advertiser == null)) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            String advertiserText = null;
            try {
                advertiserText = nativeAd.a.m();
            } catch (RemoteException e) {
            }
            ( (TextView) nativeAdView.getAdvertiserView()).setText(advertiserText);
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registration comes after every asset view is set and filled.
        nativeAdView.setNativeAd( nativeAd);
    }

    public static void loadBannerAd(Activity activity, FrameLayout banAdLayout) {
        // Each call replaces bannerAdView with a new AdView.
        bannerAdView = new AdView(activity);

        bannerLayout = (FrameLayout) activity.getLayoutInflater().inflate(LayoutResources.pglayout_banner_ad, null);
        // The earlier children of banAdLayout are removed, so repeated calls do not stack banner
        // layouts.
        banAdLayout.removeAllViews();
        banAdLayout.addView(bannerLayout);

        bannerLoadingView = bannerLayout.findViewById(IdResources.linBannerLoading);
        bannerAdContainer = bannerLayout.findViewById(IdResources.flBannerAdView);
        bannerLoadingView.setVisibility(View.VISIBLE);
        // The container stays GONE until AdCallback type 4 reveals it, on success or on failure.
        bannerAdContainer.setVisibility(View.GONE);

        bannerAdView.setAdUnitId(activity.getString(StringResources.bannerId));

        FrameLayout adContainerView = bannerAdContainer;
        f_2 adSize;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            android.view.WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            // The container was just inflated and has not been laid out, so its width is 0 and the
            // window bounds width is used instead.
            float widthPixels = adContainerView.getWidth();
            if (widthPixels == 0) widthPixels = bounds.width();
            float density = activity.getResources().getDisplayMetrics().density;
            // Pixels are converted to dp and truncated. For example, 1080 px at density 2.75 gives
            // 392.7, stored as 392.
            int adWidth = (int) (widthPixels / density);
            adSize = f_2.a(activity, adWidth);
        } else {
            android.util.DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
            adSize = f_2.a(activity, (int) (outMetrics.widthPixels / outMetrics.density));
        }
        bannerAdView.setAdSize(adSize);

        // The load starts before the listener is attached.
        bannerAdView.a(new e( new n3.a_2(4)));
        bannerAdView.setAdListener(new AdCallback( 4));
    }

    /**
     * Tries to show an ad only when count is a multiple of the "Incount" preference, which
     * defaults to 3. With 3, calls at counts 0, 3 and 6 try, and the rest just continue.
     * onContinue runs once on every path, including when an exception is caught.
     */
    public static void showInterstitial(Activity activity, ContinueCallback c) {
        boolean continued = false;
        try {
            // If Incount is 0, the modulo throws ArithmeticException. The catch then lets the
            // caller continue, and count is not incremented.
            if (count % AdHelper.prefs.getInt("Incount",3) == 0) {
                // With a loaded ad, the caller continues before interstitialAd.c runs, and
                // interstitialAd is not cleared here.
                if (interstitialAd != null) {

                    continued = true;
                    c.onContinue();
                    interstitialAd.c(activity);

                } else {
                    // With no ad yet, this starts a load (skipped if one is pending) and continues
                    // without showing anything.
                    loadInterstitial(activity);
                    continued = true;
                    c.onContinue();
                }
            } else {
                continued = true;
                c.onContinue();
            }
            count++;

        } catch (Exception e) {
            // continued keeps onContinue from running twice when interstitialAd.c throws after the
            // caller has already continued.
            if (!continued) c.onContinue();
            e.getMessage();
        }
    }

}
