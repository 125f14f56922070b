/*
 * Shows an ad served by the app itself inside a base native ad view. loadAd sets the loaded flag
 * and launches a LoadAdBlock on a main-dispatcher scope owned by the view. reloadAd works only
 * once adsModel is set: it inflates a layout chosen by ad size, fills in the title, rating, icon
 * and call-to-action, adds a banner and descriptions for sizes other than Small, then styles the
 * result for the theme. isAdLoaded does not look at the view: it reads a JSON settings object from
 * preferences and reports whether native ads are enabled there.
 */
package ads.nativeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;
import com.ixbevia.nextlibabc.data.model.AdType;
import com.ixbevia.nextlibabc.data.model.sub.MyAss;
import com.text.message.conversation.prank.R;

import ads.AdClickListener;
import ads.ImageTarget;

import ads.AdSize;
import ads.AdTheme;
import ads.NativeAdStyle;

import java.util.Collection;

import ui.nativead.BaseNativeAdView;

import prefs.AdsPreferences;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import util.RandomUtil;


public final class NativeAdView2 extends BaseNativeAdView {

    public final CoroutineScope scope;
    /**
     * Set by loadAd and returned by canRetry; nothing in this class resets it.
     */
    public boolean loaded;
    /**
     * Content that reloadAd renders; reloadAd does nothing while this is null.
     */
    public AdsModel adsModel;

    public NativeAdView2(AdSize adSize, AdTheme adTheme, Context context) {
        super(adSize, adTheme, context);
        Intrinsics.checkNotNullParameter(adSize, "adSize");
        Intrinsics.checkNotNullParameter(adTheme, "adTheme");
        // Main-thread scope; a job is added when the context has none
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
    }


    @Override
    public final void loadAd() {
        // The flag is set before the block is launched, so canRetry returns true even if the block
        // has not run yet or fails.
        loaded = true;
        LoadAdBlock block = new LoadAdBlock(this, null);
        // The default start schedules the block on the main dispatcher rather than running it
        // inside this call.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final boolean isAdLoaded() {
        AdsPreferences preferences = getNextGenSharePreferenceUtils();
        Intrinsics.checkNotNull(preferences);
        // The preference key is the fixed prefix followed by the fully qualified class name of
        // MyAss, and the stored value is JSON.
        String stored = preferences.getString("KEY_AD_NETWORK_" + MyAss.class.getName());
        // A missing or empty stored string gives null, and the method then returns false.
        MyAss myAss = (MyAss) (stored != null && stored.length() > 0 ? preferences.json.fromJson(MyAss.class, stored) : null);
        if (myAss != null) {
            // Only the exact value 1 counts as enabled; 0 or any other number returns false.
            return myAss.getNativeEnable() == 1;
        }
        return false;
    }

    @Override
    public final void reloadAd() {
        if (adsModel != null) {
            // Old children are removed first so that repeated reloads replace the ad instead of
            // stacking layouts.
            removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int layoutRes;
            // The switch is on the enum ordinal: 0 picks the small layout, 1 the medium adaptive
            // layout, and any other ordinal the rectangle layout, so reordering AdSize changes
            // which layout is used.
            switch (getAdSize().ordinal()) {
                default:
                    layoutRes = R.layout.native_layout_rectangle_adaptive;
                    break;
                case 0:
                    layoutRes = R.layout.native_layout_small;
                    break;
                case 1:
                    layoutRes = R.layout.native_layout_medium_adaptive;
                    break;
            }
            View adsLayout = inflater.inflate(layoutRes, null, false);
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT: Small wraps its height while other sizes
            // fill the parent, and the width always fills.
            int height = getAdSize() == AdSize.Small? -2: -1;
            addView(adsLayout, new LinearLayout.LayoutParams(-1, height));
            Context context = adsLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "nativeParentView.context");
            AdsModel adsModel = this.adsModel;
            Intrinsics.checkNotNull(adsModel);
            AdTheme adTheme = getAdTheme();
            boolean smallFormat = getAdSize() == AdSize.Small;
            Intrinsics.checkNotNullParameter(adTheme, "adTheme");
            // The title view is not null-checked, so a layout without R.id.primary fails at
            // setText.
            TextView titleTextView = (TextView) adsLayout.findViewById(R.id.primary);
            View ratingBarView = adsLayout.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue(ratingBarView, "adsLayout.findViewById(R.id.ratingBar)");
            RatingBar ratingBar = (RatingBar) ratingBarView;
            View imageView = adsLayout.findViewById(R.id.native_ad_icon_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "adsLayout.findViewById(R.id.native_ad_icon_image)");
            ImageView logoImageView = (ImageView) imageView;
            View ctaView = adsLayout.findViewById(R.id.cta);
            Intrinsics.checkNotNullExpressionValue(ctaView, "adsLayout.findViewById(R.id.cta)");
            TextView callToActionButton = (TextView) ctaView;
            // The icon is loaded only for a non-empty URL; Glide shows the placeholder while
            // loading and the same image on error.
            if (adsModel.getAdsIcon() != null && adsModel.getAdsIcon().length() > 0) {
                RequestBuilder<Drawable> iconRequest = Glide.with(logoImageView).load(adsModel.getAdsIcon()).dontAnimate();
                iconRequest.placeholder(R.drawable.ic_image_holder_thumb).error(R.drawable.ic_image_holder_thumb).into(logoImageView);
            }

            ratingBar.setRating(adsModel.getRate());
            // 0 is View.VISIBLE.
            ratingBar.setVisibility(0);
            titleTextView.setText(adsModel.randomTitle());
            callToActionButton.setText(adsModel.getActionButton());
            // Each clickable element gets its own listener over the same model with a different
            // index: 0 for the call-to-action, 1 for the icon and 2 for the main image.
            callToActionButton.setOnClickListener(new AdClickListener(context, 0, adsModel));
            logoImageView.setOnClickListener(new AdClickListener(context, 1, adsModel));
            // The Small layout fills only the secondary line with a random description, and that
            // view must exist or checkNotNull throws.
            if (smallFormat) {
                TextView descriptionTextView = (TextView) adsLayout.findViewById(R.id.secondary);
                Intrinsics.checkNotNull(descriptionTextView);
                descriptionTextView.setText(adsModel.randomDes());
            } else {
                TextView descriptionTextView2 = (TextView) adsLayout.findViewById(R.id.secondary);
                // The body view may be missing from some layouts, which is why it is guarded
                // below.
                TextView bodyTextView = (TextView) adsLayout.findViewById(R.id.body);
                imageView = adsLayout.findViewById(R.id.native_ad_main_image);
                Intrinsics.checkNotNullExpressionValue(imageView, "adsLayout.findViewById(R.id.native_ad_main_image)");
                ImageView backgroundImageView = (ImageView) imageView;
                backgroundImageView.setVisibility(0);
                backgroundImageView.setOnClickListener(new AdClickListener(context, 2, adsModel));
                String featureBanner = adsModel.getAdsFeatureBanner();
                // The banner is decoded as a Bitmap and delivered to an ImageTarget rather than
                // loaded straight into the view.
                if (!(featureBanner == null || featureBanner.length() == 0)) {
                    RequestBuilder<Bitmap> bannerRequest = Glide.with(backgroundImageView).asBitmap().load(adsModel.getAdsFeatureBanner());
                    bannerRequest.error(R.drawable.ic_image_holder_big).placeholder(R.drawable.ic_image_holder_big).into(new ImageTarget(backgroundImageView, context));
                }

                if (bodyTextView != null) {
                    bodyTextView.setText(adsModel.randomDes());
                }

                // The secondary line is shown with a random description when the short-description
                // collection has items, and set to GONE (8) when it is null or empty.
                Collection sd = (Collection) adsModel.getShortDes();
                boolean emptySd = sd == null || sd.isEmpty();
                boolean showDescription = true;
                if (!emptySd) {
                    showDescription = false;
                }

                if (!showDescription) {
                    Intrinsics.checkNotNull(descriptionTextView2);
                    descriptionTextView2.setVisibility(0);
                    descriptionTextView2.setText(adsModel.randomDes());
                } else {
                    Intrinsics.checkNotNull(descriptionTextView2);
                    descriptionTextView2.setVisibility(8);
                }
            }

            // Theme styling runs last over the whole inflated tree, after all content has been
            // set.
            NativeAdStyle options = new NativeAdStyle();
            options.b(context, adTheme);
            RandomUtil.applyStyle(adsLayout, options);
        }
    }

    @Override
    public final boolean canRetry() {
        return loaded;
    }

    @Override
    public String getAdPlacementId() {
        // This ad type has no placement id, so null is returned.
        return null;
    }

    @Override
    public AdType getAdType() {
        return AdType.Owner;
    }
}
