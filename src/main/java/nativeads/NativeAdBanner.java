/*
 * Shows an AppLovin MAX native ad in one of three layouts chosen by AdSize, with the ad unit id
 * and enabled flags read from a MaxBid JSON config in AdsPreferences. loadAd builds a
 * MaxNativeAdLoader whose NativeAdLoadListener stores the loaded ad and view back into this
 * banner's fields. reloadAd then attaches that stored view and fills the icon. For non-small sizes
 * it also fills the main image and tints the media container from the image's palette through
 * PaletteListener.
 */
package nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixbevia.nextlibabc.data.model.AdType;
import com.ixbevia.nextlibabc.data.model.sub.MaxBid;
import com.text.message.conversation.prank.R;

import ads.NativeAdStyle;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.palette.graphics.Palette;

import listeners.PaletteListener;

import ads.AdSize;
import ads.AdTheme;

import prefs.AdsPreferences;

import util.RandomUtil;

import kotlin.jvm.internal.Intrinsics;

import ui.nativead.BaseNativeAdView;

public final class NativeAdBanner extends BaseNativeAdView {
    public static final int DEFAULT_ID = 0;

    /**
     * Replaced by each loadAd call; the listener also uses it to destroy the ad it replaces.
     */
    public MaxNativeAdLoader adLoader;

    /**
     * Set by NativeAdLoadListener on success; reloadAd reports failure while this or nativeAd is
     * null.
     */
    public MaxNativeAdView adView;

    public MaxAd nativeAd;

    public NativeAdBanner(AdSize adSize, AdTheme adTheme, Context context) {
        super(adSize, adTheme, context);
        Intrinsics.checkNotNullParameter(adSize, "adSize");
        Intrinsics.checkNotNullParameter(adTheme, "adTheme");
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public String getAdPlacementId() {
        // The MaxBid config is stored as JSON under KEY_AD_NETWORK_ followed by the class's full
        // name. An empty or missing value yields null, and the checkNotNull calls then throw, so a
        // stored config with the unit id for this size is required.
        AdsPreferences nextGenSharePreferenceUtils = getNextGenSharePreferenceUtils();
        Intrinsics.checkNotNull(nextGenSharePreferenceUtils);
        String fullName = MaxBid.class.getName();
        String str = "KEY_AD_NETWORK_" + fullName;
        String string = nextGenSharePreferenceUtils.getString(str);
        MaxBid obj = !(string == null || string.length() == 0) ? (MaxBid) nextGenSharePreferenceUtils.jsonHelper.fromJson(MaxBid.class, string) : null;
        // Small uses the native-banner unit id; Medium and every other size use the native unit
        // id.
        if (getAdSize() == AdSize.Small) {
            Intrinsics.checkNotNull(obj);
            String nativeBannerAds = obj.getNativeBannerAds();
            Intrinsics.checkNotNull(nativeBannerAds);
            return nativeBannerAds;
        } else {
            Intrinsics.checkNotNull(obj);
            String nativeAds = obj.getNativeAds();
            Intrinsics.checkNotNull(nativeAds);
            return nativeAds;
        }
    }

    @Override
    public AdType getAdType() {
        return AdType.Max;
    }

    @Override
    public final boolean isAdLoaded() {
        // Reads the same stored MaxBid as getAdPlacementId and consults no ad object or loader
        // state; with no stored value, bid stays null and the result is false.
        AdsPreferences nextGenSharePreferenceUtils = getNextGenSharePreferenceUtils();
        Intrinsics.checkNotNull(nextGenSharePreferenceUtils);
        String fullName = MaxBid.class.getName();
        String str = "KEY_AD_NETWORK_" + fullName;
        String string = nextGenSharePreferenceUtils.getString(str);
        MaxBid bid = !(string == null || string.length() == 0) ? (MaxBid) nextGenSharePreferenceUtils.jsonHelper.fromJson(MaxBid.class, string) : null;
        // The stored bid config decides whether this format is enabled for the current size
        if (bid != null) {
            // Small checks the native-banner flag and every other size the native flag; for
            // example, a Medium banner whose config enables only native banners gets false.
            if ((getAdSize() != AdSize.Small && bid.isNativeEnable()) || (getAdSize() == AdSize.Small && bid.isNativeBannerEnable())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void loadAd() {
        // getAdPlacementId runs first and throws when no usable config is stored, before any
        // loader is created.
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(getAdPlacementId(), getContext());
        this.adLoader = maxNativeAdLoader;
        // The listener writes the loaded ad and view into nativeAd and adView, which reloadAd
        // reads.
        maxNativeAdLoader.setNativeAdListener(new NativeAdLoadListener(this));

        MaxNativeAdLoader maxNativeAdLoader2 = this.adLoader;
        Intrinsics.checkNotNull(maxNativeAdLoader2);
        
        // Pick the layout by ad size: small, medium, otherwise rectangle
        int ordinal = getAdSize().ordinal();
        int layoutId = ordinal != 0 ? ordinal != 1
                ? R.layout.native_layout_rectangle_adaptive : R.layout.native_layout_medium_adaptive
                : R.layout.native_layout_small;

        MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(layoutId)
                .setTitleTextViewId(R.id.primary)
                .setAdvertiserTextViewId(R.id.secondary)
                .setIconImageViewId(R.id.native_ad_icon_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta);
        // Only the non-small layouts bind a media container, and only Medium binds body text; the
        // small layout binds title, advertiser, icon, options and call-to-action alone.
        if (getAdSize() != AdSize.Small) {
            builder.setMediaContentViewGroupId(R.id.myLayoutMediaViewContainer);
            if (getAdSize() == AdSize.Medium) {
                builder.setBodyTextViewId(R.id.body);
            }
        }
        // The loader fills a fresh view built from the binder, and the result arrives later
        // through NativeAdLoadListener.
        maxNativeAdLoader2.loadAd(new MaxNativeAdView(builder.build(), getContext()));
    }

    @Override
    public final void reloadAd() {
        // Without both a stored ad and its view there is nothing to show, so failure is reported
        // and the current children are left in place.
        if (this.nativeAd == null || this.adView == null) {
            handleLoadResult(false);
            return;
        }
        removeAllViews();

        // Full width (-1) always; the height wraps content (-2) for Small and fills the parent
        // (-1) for the larger layouts.
        addView(this.adView, new LinearLayout.LayoutParams(
                -1,
                getAdSize() == AdSize.Small ? -2 : -1));

        View view = this.adView;
        Intrinsics.checkNotNull(view);
        FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.myLayoutMediaViewContainer);
        View view2 = this.adView;
        Intrinsics.checkNotNull(view2);
        ImageView iconImageView = (ImageView) view2.findViewById(R.id.native_ad_icon_image);
        MaxNativeAd maxNativeAd = this.nativeAd.getNativeAd();
        Intrinsics.checkNotNull(maxNativeAd);

        MaxNativeAd.MaxNativeAdImage icon = maxNativeAd.getIcon();
        // Icon order: a drawable supplied with the ad only needs the view made visible (0);
        // otherwise a URI is loaded with Glide; with neither, the icon is removed from layout (8).
        if ((icon != null ? icon.getDrawable() : null) != null) {
            iconImageView.setVisibility(0);
        } else {
            MaxNativeAd maxNativeAd2 = this.nativeAd.getNativeAd();
            Intrinsics.checkNotNull(maxNativeAd2);
            MaxNativeAd.MaxNativeAdImage icon2 = maxNativeAd2.getIcon();
            if ((icon2 != null ? icon2.getUri() : null) != null) {
                RequestManager inst = Glide.with(iconImageView);
                MaxNativeAd maxNativeAd3 = this.nativeAd.getNativeAd();
                Intrinsics.checkNotNull(maxNativeAd3);
                MaxNativeAd.MaxNativeAdImage icon3 = maxNativeAd3.getIcon();

                Uri uri = icon3 != null ? icon3.getUri() : null;
                inst.getClass();
                RequestBuilder<Drawable> imageRequest = inst.load(uri);
                imageRequest.into(iconImageView);
                iconImageView.setVisibility(0);
            } else {
                iconImageView.setVisibility(8);
            }
        }

        MaxNativeAdView styledAdView = this.adView;
        Intrinsics.checkNotNull(styledAdView);
        NativeAdStyle nativeStyle = new NativeAdStyle();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        
        nativeStyle.b(context, getAdTheme());

        RandomUtil.applyNativeStyle(styledAdView, nativeStyle);
        // Small layouts have no main image. For the others, the media container is shown and
        // tinted from the main image when one exists, or removed from layout (8) when the ad has
        // neither a drawable nor a URI.
        if (getAdSize() != AdSize.Small) {
            MaxNativeAd maxNativeAd4 = this.nativeAd.getNativeAd();
            Intrinsics.checkNotNull(maxNativeAd4);
            MaxNativeAd.MaxNativeAdImage mainImage = maxNativeAd4.getMainImage();
            
            if ((mainImage != null ? mainImage.getDrawable() : null) != null) {
                frameLayout2.setVisibility(0);
                MaxNativeAd maxNativeAd5 = this.nativeAd.getNativeAd();
                Intrinsics.checkNotNull(maxNativeAd5);
                MaxNativeAd.MaxNativeAdImage mainImage2 = maxNativeAd5.getMainImage();
                
                Drawable drawable = mainImage2 != null ? mainImage2.getDrawable() : null;
                Intrinsics.checkNotNull(drawable);
                // The drawable is rendered into a bitmap at its intrinsic size so Palette can
                // sample it.
                Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                
                new Palette.Builder(bitmap).generate(new PaletteListener(frameLayout2, 26));
            } else {
                MaxNativeAd maxNativeAd6 = this.nativeAd.getNativeAd();
                Intrinsics.checkNotNull(maxNativeAd6);
                MaxNativeAd.MaxNativeAdImage mainImage3 = maxNativeAd6.getMainImage();
                // With only a URI, Glide loads a bitmap into ImageLoadCallback, which shows the
                // placeholder in the meantime and starts the palette pass once the bitmap arrives;
                // the same drawable stands in on error.
                if ((mainImage3 != null ? mainImage3.getUri() : null) != null) {
                    View view3 = this.adView;
                    Intrinsics.checkNotNull(view3);
                    ImageView imageView = (ImageView) view3.findViewById(R.id.native_ad_main_image);
                    RequestManager inst2 = Glide.with(imageView);
                    
                    MaxNativeAd maxNativeAd7 = this.nativeAd.getNativeAd();
                    Intrinsics.checkNotNull(maxNativeAd7);
                    MaxNativeAd.MaxNativeAdImage mainImage4 = maxNativeAd7.getMainImage();
                    Intrinsics.checkNotNull(mainImage4);
                    Uri uri2 = mainImage4.getUri();
                    
                    inst2.getClass();
                    RequestBuilder<Bitmap> imageRequest2 = inst2.asBitmap().load(uri2);
                    imageRequest2.placeholder(R.drawable.ic_image_holder_big);
                    imageRequest2.error(R.drawable.ic_image_holder_big);
                    imageRequest2.into(new ImageLoadCallback(imageView, this, frameLayout2));
                    // Both views are made visible right away so the placeholder shows while
                    // loading.
                    frameLayout2.setVisibility(0);
                    imageView.setVisibility(0);
                } else {
                    frameLayout2.setVisibility(8);
                }
            }
        }
    }
}
