/*
 * Shows a Google Mobile Ads native ad inside this view, choosing the ad unit and layout by the
 * view's AdSize. loadAd builds an AdLoader for the id from getAdPlacementId, keeps the newest
 * delivered ad in nativeAd, and reports the outcome through NativeAdListener, which calls the
 * view's handleLoadResult. reloadAd then inflates a layout and binds the held ad's headline, call
 * to action, rating, icon and secondary text into it, plus body and media for sizes other than
 * Small. isAdLoaded and getAdPlacementId both read the Gg ad configuration as JSON from
 * AdsPreferences under a key built from the class name.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import ads.NativeAdStyle;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.palette.graphics.Palette;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixbevia.nextlibabc.data.model.AdType;
import com.ixbevia.nextlibabc.data.model.sub.AppInfo;
import com.ixbevia.nextlibabc.data.model.sub.Gg;
import com.text.message.conversation.prank.R;

import prefs.AdsPreferences;

import util.RandomUtil;

import kotlin.jvm.internal.Intrinsics;

import ads.AdSize;
import ads.AdTheme;

import listeners.PaletteListener;

import ui.nativead.BaseNativeAdView;

public final class NativeAdBannerView extends BaseNativeAdView {
    public static final int DEFAULT_LAYOUT;
    /**
     * Set by loadAd before its request is sent, and null until the first loadAd call; canRetry
     * reads it to learn whether a load is still running.
     */
    public AdLoader nativeAdLoader;
    /**
     * Most recent ad delivered by the loader; reloadAd binds it and returns without doing anything
     * while it is null.
     */
    public NativeAd nativeAd;

    static {
        DEFAULT_LAYOUT = 0;
    }

    /**
     * The Intrinsics checks throw NullPointerException if adSize or adTheme is null.
     */
    public NativeAdBannerView(AdSize adSize, AdTheme adTheme, Context context) {
        super(adSize, adTheme, context);
        Intrinsics.checkNotNullParameter(adSize, "adSize");
        Intrinsics.checkNotNullParameter(adTheme, "adTheme");
    }

    @Override
    public final void loadAd() {
        // The id depends on getAdSize, and getAdPlacementId throws if the stored configuration or
        // the chosen id is missing, so that failure surfaces here before any request is made.
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getAdPlacementId());
        // A RemoteException while setting the options is only logged, and the load continues
        // without them.
        try {
            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }
        // When a new ad arrives while a different one is held, the old one is destroyed first, so
        // the view keeps at most one live ad; delivering the same instance again does not destroy
        // it.
        builder.forNativeAd(ad -> {
            if (this.nativeAd != null && this.nativeAd != ad) {
                this.nativeAd.destroy();
            }
            this.nativeAd = ad;
        });
        builder.withAdListener(new NativeAdListener(this));
        // Stored before loadAd is called so that canRetry can see the loader while its request is
        // in flight.
        this.nativeAdLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdLoader adLoader = this.nativeAdLoader;
        Intrinsics.checkNotNull(adLoader);
        adLoader.loadAd(requestBuilder.build());
    }

    /**
     * Answers from stored configuration only, not from nativeAd. Gg and AppInfo are parsed from
     * JSON saved under KEY_AD_NETWORK_ plus the class name, and a missing or empty string gives
     * null. Returns true only when Gg exists, the switch matching the size is on (native banner
     * for Small, native for every other size), and AppInfo exists with live equal to 1. Example:
     * size Small with native banner enabled but live 0 gives false.
     */
    @Override
    public final boolean isAdLoaded() {
        AdsPreferences nextGenSharePreferenceUtils = getNextGenSharePreferenceUtils();
        Intrinsics.checkNotNull(nextGenSharePreferenceUtils);
        String ggJson = nextGenSharePreferenceUtils.getString("KEY_AD_NETWORK_" + Gg.class.getName());
        Gg adNetworkIds = (ggJson == null || ggJson.length() <= 0) ? null : (Gg) nextGenSharePreferenceUtils.jsonParser.parse(Gg.class, ggJson);
        AdsPreferences nextGenSharePreferenceUtils2 = getNextGenSharePreferenceUtils();
        Intrinsics.checkNotNull(nextGenSharePreferenceUtils2);
        String appInfoJson = nextGenSharePreferenceUtils2.getString("KEY_AD_NETWORK_" + AppInfo.class.getName());
        AppInfo appInfo = (appInfoJson == null || appInfoJson.length() <= 0) ? null : (AppInfo) nextGenSharePreferenceUtils2.jsonParser.parse(AppInfo.class, appInfoJson);
        if (adNetworkIds != null) {
            AdSize adSize = getAdSize();
            AdSize adSize2 = AdSize.Small;
            return ((adSize != adSize2 && adNetworkIds.isNativeEnable()) || (getAdSize() == adSize2 && adNetworkIds.isNativeBannerEnable())) && appInfo != null && appInfo.getLive() == 1;
        }
        return false;
    }

    /**
     * True only while the loader exists and reports it is still loading; no loader yet, an idle
     * loader, or a RemoteException from the check all give false.
     */
    @Override
    public final boolean canRetry() {
        AdLoader adLoader = this.nativeAdLoader;
        if (adLoader != null) {
            boolean isLoading;
            try {
                isLoading = adLoader.isLoading();
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to check if ad is loading.", e);
                isLoading = false;
            }
            if (isLoading) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the ad view from scratch on each call, removing existing children first so repeated
     * calls do not stack layouts.
     */
    @Override
    public final void reloadAd() {
        if (this.nativeAd == null) {
            return;
        }
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int ordinal = getAdSize().ordinal();
        // Layout is chosen by AdSize ordinal: 0 uses the in-recycler banner layout, 1 the adaptive
        // layout, and any other ordinal the rectangle layout.
        View adLayout = inflater.inflate(ordinal != 0 ? ordinal != 1 ? R.layout.item_admob_native_rectangle_view : R.layout.item_admob_native_adaptive_view : R.layout.item_admob_native_banner_in_recycler_view, (ViewGroup) null, false);
        // Width matches the parent (-1); height wraps content (-2) for Small and matches the
        // parent for every other size.
        addView(adLayout, new LinearLayout.LayoutParams(-1, getAdSize() == AdSize.Small ? -2 : -1));
        NativeAdView nativeAdView = (NativeAdView) adLayout.findViewById(R.id.nativeAdView);
        NativeAd ad = this.nativeAd;
        Intrinsics.checkNotNull(ad);
        AdTheme adTheme = getAdTheme();
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
        boolean isSmall = getAdSize() == AdSize.Small;
        NativeAd adDelegate = ad;
        String store;
        // Each optional asset is read in its own try block, so a RemoteException on one leaves
        // only that asset null while the rest are still bound.
        try {
            store = adDelegate.getStore();
        } catch (RemoteException e) {
            Log.w("Ads", "", e);
            store = null;
        }
        String advertiser;
        try {
            advertiser = adDelegate.getAdvertiser();
        } catch (RemoteException e) {
            Log.w("Ads", "", e);
            advertiser = null;
        }
        String headline = ad.getHeadline();
        String callToAction;
        try {
            callToAction = adDelegate.getCallToAction();
        } catch (RemoteException e) {
            Log.w("Ads", "", e);
            callToAction = null;
        }
        Double starRating;
        try {
            double rating = adDelegate.getStarRating();
            // -1 means the ad has no rating
            starRating = rating == -1.0d ? null : Double.valueOf(rating);
        } catch (RemoteException e) {
            Log.w("Ads", "", e);
            starRating = null;
        }
        String price;
        try {
            price = adDelegate.getPrice();
        } catch (RemoteException e) {
            Log.w("Ads", "", e);
            price = null;
        }
        View primaryView = nativeAdView.findViewById(R.id.primary);
        Intrinsics.checkNotNullExpressionValue(primaryView, "nativeAdView.findViewById(R.id.primary)");
        TextView headlineText = (TextView) primaryView;
        View ratingBarView = nativeAdView.findViewById(R.id.ratingBar);
        Intrinsics.checkNotNullExpressionValue(ratingBarView, "nativeAdView.findViewById(R.id.ratingBar)");
        RatingBar ratingBar = (RatingBar) ratingBarView;
        View ctaView = nativeAdView.findViewById(R.id.cta);
        Intrinsics.checkNotNullExpressionValue(ctaView, "nativeAdView.findViewById(R.id.cta)");
        TextView ctaText = (TextView) ctaView;
        View iconView = nativeAdView.findViewById(R.id.native_ad_icon_image);
        Intrinsics.checkNotNullExpressionValue(iconView, "nativeAdView.findViewByI….id.native_ad_icon_image)");
        ImageView iconImage = (ImageView) iconView;
        nativeAdView.setIconView(iconImage);
        nativeAdView.setCallToActionView(ctaText);
        nativeAdView.setHeadlineView(headlineText);
        headlineText.setText(headline);
        ctaText.setText(callToAction);
        // The rating bar is registered with the ad view only when the rating is positive; a
        // missing or zero rating hides it (8 is GONE, 0 is VISIBLE).
        if (starRating != null && starRating.doubleValue() > 0.0d) {
            ratingBar.setVisibility(0);
            ratingBar.setRating((float) starRating.doubleValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            ratingBar.setVisibility(8);
        }
        NativeAd.Image icon = ad.getIcon();
        // The icon view stays registered even when hidden, because setIconView above runs whether
        // or not the ad has an icon.
        if (icon != null) {
            iconImage.setVisibility(0);
            iconImage.setImageDrawable(icon.getDrawable());
        } else {
            iconImage.setVisibility(8);
        }
        View secondaryView = nativeAdView.findViewById(R.id.secondary);
        Intrinsics.checkNotNullExpressionValue(secondaryView, "nativeAdView.findViewById(R.id.secondary)");
        TextView secondaryText = (TextView) secondaryView;
        // Small layouts carry no media, so the media view is cleared.
        if (isSmall) {
            nativeAdView.setMediaView(null);
        } else {
            String body = ad.getBody();
            View bodyView = nativeAdView.findViewById(R.id.body);
            TextView bodyText = (TextView) bodyView;
            // The body and media container lookups return null in layouts without those views; the
            // body text and container uses below are guarded by null checks.
            View mediaContainerView = nativeAdView.findViewById(R.id.myLayoutMediaViewContainer);
            ViewGroup mediaContainer = (ViewGroup) mediaContainerView;
            if (bodyView != null) {
                bodyText.setText(body);
                nativeAdView.setBodyView(bodyText);
            }
            // Emptied before a fresh MediaView is added, so each reload replaces the previous
            // media instead of adding beside it.
            if (mediaContainerView != null) {
                mediaContainer.removeAllViews();
            }
            MediaView mediaView = new MediaView(nativeAdView.getContext());
            if (mediaContainerView != null) {
                mediaContainer.addView(mediaView, new LinearLayout.LayoutParams(-1, -1));
            }
            // The MediaView is registered only when the ad has media content; when a main image
            // exists, it is turned into a bitmap at its intrinsic size and a palette is generated
            // asynchronously and delivered to PaletteListener along with the media container.
            if (ad.getMediaContent() != null) {
                mediaView.setMediaContent(ad.getMediaContent());
                nativeAdView.setMediaView(mediaView);
                MediaContent mediaContent = ad.getMediaContent();
                Intrinsics.checkNotNull(mediaContent);
                if (mediaContent.getMainImage() != null) {
                    MediaContent imageContent = ad.getMediaContent();
                    Intrinsics.checkNotNull(imageContent);
                    Drawable mainImage = imageContent.getMainImage();
                    Intrinsics.checkNotNull(mainImage);
                    new Palette.Builder(DrawableKt.toBitmap(mainImage, mainImage.getIntrinsicWidth(), mainImage.getIntrinsicHeight(), null)).generate(new PaletteListener(mediaContainer, 11));
                }
            }
        }
        // Secondary text shows the store when adHasOnlyStore(ad) holds, else the advertiser, else the
        // price, else empty. Small and larger sizes use the same order.
        if (isSmall) {
            if (adHasOnlyStore(ad)) {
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
        } else if (adHasOnlyStore(ad)) {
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
        NativeAdStyle styles = new NativeAdStyle();
        Context context = nativeAdView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "nativeAdView.context");
        styles.b(context, adTheme);
        RandomUtil.applyStyle(nativeAdView, styles);
        // Attached last, after every asset view has been registered and filled, so the ad is bound
        // to the final set of views.
        nativeAdView.setNativeAd(ad);
    }

    /**
     * Returns the native banner unit id for Small and the native unit id for every other size,
     * both taken from the stored Gg configuration; checkNotNull throws NullPointerException if
     * that configuration is absent or the chosen id is null.
     */
    @Override
    public String getAdPlacementId() {
        String nativeBannerAds;
        AdsPreferences nextGenSharePreferenceUtils = getNextGenSharePreferenceUtils();
        Intrinsics.checkNotNull(nextGenSharePreferenceUtils);
        String ggJson = nextGenSharePreferenceUtils.getString("KEY_AD_NETWORK_" + Gg.class.getName());
        Gg gg = (ggJson == null || ggJson.length() <= 0) ? null : (Gg) nextGenSharePreferenceUtils.jsonParser.parse(Gg.class, ggJson);
        if (getAdSize() == AdSize.Small) {
            Intrinsics.checkNotNull(gg);
            nativeBannerAds = gg.getNativeBannerAds();
            Intrinsics.checkNotNull(nativeBannerAds);
        } else {
            Intrinsics.checkNotNull(gg);
            nativeBannerAds = gg.getNativeAds();
            Intrinsics.checkNotNull(nativeBannerAds);
        }
        return nativeBannerAds;
    }

    /**
     * Fixed to Admob; NativeAdListener puts this name into its retry-count key.
     */
    @Override
    public AdType getAdType() {
        return AdType.Admob;
    }

    /** An app-store ad: it names a store and no advertiser, so the store is shown. */
    private static boolean adHasOnlyStore(NativeAd nativeAd) {
        // A RemoteException from either getter makes this false, so the secondary text falls
        // through to the advertiser or price.
        try {
            return !TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser());
        } catch (RemoteException e) {
            return false;
        }
    }
}
