package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import b4.e_2;
import b4.f_2;

import com.applovin.exoplayer2.a.n_2;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ng_2;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.q1;
import com.google.android.gms.internal.ads.zzbdz;
import com.ixbevia.nextlibabc.data.model.AdType;
import com.ixbevia.nextlibabc.data.model.sub.AppInfo;
import com.ixbevia.nextlibabc.data.model.sub.Gg;
import com.text.message.conversation.prank.R;

import h4.l2_2;

import j4.b0_2;

import prefs.AdsPreferences;

import o4.d_2;

import util.RandomUtil;

import rc.i_2;

import adstyle.AdSize;
import adstyle.AdTheme;

import ui.nativead.BaseNativeAdView;

/**
 * Loads a native ad through a loader built on each loadAd call, then renders it into a layout
 * chosen by ad size.
 */
public final class NativeAdBannerView extends BaseNativeAdView {
    public static final int DEFAULT_LAYOUT;
    public e_2 nativeAdLoader;
    public d_2 nativeAd;

    static {
        DEFAULT_LAYOUT = 0;
    }

    public NativeAdBannerView(AdSize adSize, AdTheme adTheme, Context context) {
        super(adSize, adTheme, context);
        i_2.k(adSize, "adSize");
        i_2.k(adTheme, "adTheme");
    }

    @Override
    public final void loadAd() {
        // A new loader replaces nativeAdLoader on every call; the placement comes from stored ad
        // network settings.
        b4.d_2 builder = new b4.d_2(getContext(), getAdPlacementId());
        // If setting the native ad options fails, the error is only logged and loading goes on
        // without them.
        try {
            builder.b.C2(new zzbdz(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            b0_2.k("Failed to specify native ad options", e);
        }
        // Both callbacks are set on the builder before it is built, so the built loader carries
        // both of them.
        builder.b(new b0.i_2(this, 25));
        builder.c(new NativeAdListener(this));
        // The loader is stored before loading starts, so canRetry can see it while the load is
        // running.
        this.nativeAdLoader = builder.a();
        x6.d_2 requestBuilder = new x6.d_2(20);
        e_2 adLoader = this.nativeAdLoader;
        i_2.h(adLoader);
        adLoader.a(new f_2(requestBuilder));
    }

    @Override
    public final boolean isAdLoaded() {
        // True only when the stored network settings enable the native type for this size and the
        // stored app info has live == 1. Missing or empty JSON for either one gives false.
        AdsPreferences nextGenSharePreferenceUtils = getNextGenSharePreferenceUtils();
        i_2.h(nextGenSharePreferenceUtils);
        String ggJson = nextGenSharePreferenceUtils.getString("KEY_AD_NETWORK_" + Gg.class.getName());
        Gg adNetworkIds = (ggJson == null || ggJson.length() <= 0) ? null : (Gg) nextGenSharePreferenceUtils.jsonParser.parse(Gg.class, ggJson);
        AdsPreferences nextGenSharePreferenceUtils2 = getNextGenSharePreferenceUtils();
        i_2.h(nextGenSharePreferenceUtils2);
        String appInfoJson = nextGenSharePreferenceUtils2.getString("KEY_AD_NETWORK_" + AppInfo.class.getName());
        AppInfo appInfo = (appInfoJson == null || appInfoJson.length() <= 0) ? null : (AppInfo) nextGenSharePreferenceUtils2.jsonParser.parse(AppInfo.class, appInfoJson);
        if (adNetworkIds != null) {
            AdSize adSize = getAdSize();
            AdSize adSize2 = AdSize.Small;
            // Small uses the native-banner flag; every other size uses the native flag.
            return ((adSize != adSize2 && adNetworkIds.isNativeEnable()) || (getAdSize() == adSize2 && adNetworkIds.isNativeBannerEnable())) && appInfo != null && appInfo.getLive() == 1;
        }
        return false;
    }

    @Override
    public final boolean canRetry() {
        // True only when the loader's check returns true. No loader, or a RemoteException from the
        // check, gives false.
        e_2 adLoader = this.nativeAdLoader;
        if (adLoader != null) {
            boolean isLoading;
            try {
                isLoading = adLoader.b.z0();
            } catch (RemoteException e) {
                b0_2.k("Failed to check if ad is loading.", e);
                isLoading = false;
            }
            if (isLoading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reloadAd() {
        // Nothing renders until nativeAd is set, and the old views stay until then.
        if (this.nativeAd == null) {
            return;
        }
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Ordinal 0 uses the in-recycler banner layout, 1 the adaptive layout, and any other size
        // the rectangle layout.
        int ordinal = getAdSize().ordinal();
        View adLayout = inflater.inflate(ordinal != 0 ? ordinal != 1 ? R.layout.item_admob_native_rectangle_view : R.layout.item_admob_native_adaptive_view : R.layout.item_admob_native_banner_in_recycler_view, (ViewGroup) null, false);
        // Width always matches the parent. Small wraps its content height (-2), and other sizes
        // fill the parent height (-1).
        addView(adLayout, new LinearLayout.LayoutParams(-1, getAdSize() == AdSize.Small ? -2 : -1));
        NativeAdView nativeAdView = (NativeAdView) adLayout.findViewById(R.id.nativeAdView);
        d_2 ad = this.nativeAd;
        i_2.h(ad);
        AdTheme adTheme = getAdTheme();
        i_2.j(nativeAdView, "nativeAdView");
        boolean isSmall = getAdSize() == AdSize.Small;
        ol adImpl = (ol) ad;
        ng_2 adDelegate = adImpl.a;
        // Each asset is read in its own try. A failed read leaves only that field null, and the
        // rest still render.
        String store;
        try {
            store = adDelegate.r0();
        } catch (RemoteException e) {
            b0_2.h("", e);
            store = null;
        }
        String advertiser;
        try {
            advertiser = adDelegate.f0();
        } catch (RemoteException e) {
            b0_2.h("", e);
            advertiser = null;
        }
        String headline = ad.b();
        String callToAction;
        try {
            callToAction = adDelegate.i0();
        } catch (RemoteException e) {
            b0_2.h("", e);
            callToAction = null;
        }
        Double starRating;
        try {
            double rating = adDelegate.k();
            // -1 means the ad has no rating
            starRating = rating == -1.0d ? null : Double.valueOf(rating);
        } catch (RemoteException e) {
            b0_2.h("", e);
            starRating = null;
        }
        String price;
        try {
            price = adDelegate.o0();
        } catch (RemoteException e) {
            b0_2.h("", e);
            price = null;
        }
        View primaryView = nativeAdView.findViewById(R.id.primary);
        i_2.j(primaryView, "nativeAdView.findViewById(R.id.primary)");
        TextView headlineText = (TextView) primaryView;
        View ratingBarView = nativeAdView.findViewById(R.id.ratingBar);
        i_2.j(ratingBarView, "nativeAdView.findViewById(R.id.ratingBar)");
        RatingBar ratingBar = (RatingBar) ratingBarView;
        View ctaView = nativeAdView.findViewById(R.id.cta);
        i_2.j(ctaView, "nativeAdView.findViewById(R.id.cta)");
        TextView ctaText = (TextView) ctaView;
        View iconView = nativeAdView.findViewById(R.id.native_ad_icon_image);
        i_2.j(iconView, "nativeAdView.findViewByI….id.native_ad_icon_image)");
        ImageView iconImage = (ImageView) iconView;
        nativeAdView.setIconView(iconImage);
        nativeAdView.setCallToActionView(ctaText);
        nativeAdView.setHeadlineView(headlineText);
        headlineText.setText(headline);
        ctaText.setText(callToAction);
        // The rating bar is registered with the ad view only when a positive rating is shown. A
        // zero or missing rating hides it.
        if (starRating != null && starRating.doubleValue() > 0.0d) {
            ratingBar.setVisibility(0);
            ratingBar.setRating((float) starRating.doubleValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            ratingBar.setVisibility(8);
        }
        nl icon = adImpl.c;
        if (icon != null) {
            iconImage.setVisibility(0);
            iconImage.setImageDrawable(icon.b);
        } else {
            iconImage.setVisibility(8);
        }
        View secondaryView = nativeAdView.findViewById(R.id.secondary);
        i_2.j(secondaryView, "nativeAdView.findViewById(R.id.secondary)");
        TextView secondaryText = (TextView) secondaryView;
        // Small clears the media view. Larger sizes also bind the body text and the media.
        if (isSmall) {
            nativeAdView.setMediaView(null);
        } else {
            String body = ad.a();
            View bodyView = nativeAdView.findViewById(R.id.body);
            TextView bodyText = (TextView) bodyView;
            View mediaContainerView = nativeAdView.findViewById(R.id.myLayoutMediaViewContainer);
            ViewGroup mediaContainer = (ViewGroup) mediaContainerView;
            // The body view and the media container may be absent from the inflated layout, so
            // each is used only when found.
            if (bodyView != null) {
                bodyText.setText(body);
                nativeAdView.setBodyView(bodyText);
            }
            if (mediaContainerView != null) {
                mediaContainer.removeAllViews();
            }
            o4.b_2 mediaView = new o4.b_2(nativeAdView.getContext());
            if (mediaContainerView != null) {
                mediaContainer.addView(mediaView, new LinearLayout.LayoutParams(-1, -1));
            }
            if (ad.c() != null) {
                mediaView.setMediaContent(ad.c());
                nativeAdView.setMediaView(mediaView);
                l2_2 mediaContent = ad.c();
                i_2.h(mediaContent);
                if (mediaContent.a() != null) {
                    l2_2 imageContent = ad.c();
                    i_2.h(imageContent);
                    Drawable mainImage = imageContent.a();
                    i_2.h(mainImage);
                    new g1.e_2(com.bumptech.glide.d_2.k0(mainImage)).b(new n_2(nativeAdView, 11, mediaContainer));
                }
            }
        }
        // Secondary text shows the store when i_2.a(ad) holds, else the advertiser, else the
        // price, else empty. Small and larger sizes use the same order.
        if (isSmall) {
            if (i_2.a(ad)) {
                nativeAdView.setStoreView(secondaryText);
                secondaryText.setText(store);
            } else if (!TextUtils.isEmpty(advertiser)) {
                nativeAdView.setAdvertiserView(secondaryText);
                secondaryText.setText(advertiser);
            } else if (!TextUtils.isEmpty(price)) {
                nativeAdView.setPriceView(secondaryText);
                secondaryText.setText(price);
            } else {
                secondaryText.setText("");
            }
        } else if (i_2.a(ad)) {
            nativeAdView.setStoreView(secondaryText);
            secondaryText.setText(store);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryText);
            secondaryText.setText(advertiser);
        } else if (!TextUtils.isEmpty(price)) {
            nativeAdView.setPriceView(secondaryText);
            secondaryText.setText(price);
        } else {
            secondaryText.setText("");
        }
        // Theme styling is applied to the views before the ad is bound.
        q1 styles = new q1(3);
        Context context = nativeAdView.getContext();
        i_2.j(context, "nativeAdView.context");
        styles.b(context, adTheme);
        RandomUtil.applyStyle(nativeAdView, styles);
        // Comes last, after every asset view has been registered on the ad view.
        nativeAdView.setNativeAd(ad);
    }

    @Override
    public String getAdPlacementId() {
        String nativeBannerAds;
        // Small uses the native-banner id and other sizes the native id, both read from the stored
        // ad network settings.
        AdsPreferences nextGenSharePreferenceUtils = getNextGenSharePreferenceUtils();
        i_2.h(nextGenSharePreferenceUtils);
        String ggJson = nextGenSharePreferenceUtils.getString("KEY_AD_NETWORK_" + Gg.class.getName());
        Gg gg = (ggJson == null || ggJson.length() <= 0) ? null : (Gg) nextGenSharePreferenceUtils.jsonParser.parse(Gg.class, ggJson);
        if (getAdSize() == AdSize.Small) {
            i_2.h(gg);
            nativeBannerAds = gg.getNativeBannerAds();
            i_2.h(nativeBannerAds);
        } else {
            i_2.h(gg);
            nativeBannerAds = gg.getNativeAds();
            i_2.h(nativeBannerAds);
        }
        return nativeBannerAds;
    }

    @Override
    public AdType getAdType() {
        return AdType.Admob;
    }
}
