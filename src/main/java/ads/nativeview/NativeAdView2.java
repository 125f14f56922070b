package ads.nativeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.q1;
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;
import com.ixbevia.nextlibabc.data.model.AdType;
import com.ixbevia.nextlibabc.data.model.sub.MyAss;
import com.text.message.conversation.prank.R;

import ads.AdClickListener;
import ads.ImageTarget;

import config.AdSize;
import config.AdTheme;

import fc.c0_2;
import fc.w_2;

import handlers.ActionHandler;

import java.util.Collection;

import ui.nativead.BaseNativeAdView;

import prefs.AdsPreferences;

import rc.i_2;

import rd.w0_2;

import app.job.d1_2;
import app.job.f0_2;
import app.job.v0_2;

import uc.g_2;
import uc.j_2;

import util.RandomUtil;

import wf.d_2;
import wf.m_2;

public final class NativeAdView2 extends BaseNativeAdView {

    public final d_2 scope;
    public boolean loaded;
    public AdsModel adsModel;
    public final ActionHandler cache;

    public NativeAdView2(AdSize adSize, AdTheme adTheme, Context context) {
        super(adSize, adTheme, context);
        i_2.k(adSize, "adSize");
        i_2.k(adTheme, "adTheme");
        v0_2 dispatcher = com.bumptech.glide.d_2.b();
        xf.d_2 defaultDispatcher = f0_2.a;
        d1_2 mainDispatcher = m_2.a;
        // Throws NullPointerException here if the main dispatcher is null.
        mainDispatcher.getClass();
        j_2 coroutineContext = g_2.J(mainDispatcher, dispatcher);
        // Main-thread scope; a job is added when the context has none
        scope = new d_2(coroutineContext.b0(w0_2.d) == null ? coroutineContext.D(com.bumptech.glide.d_2.b()) : coroutineContext);
        cache = new ActionHandler(13);
    }


    @Override
    public final void loadAd() {
        // Set before the load starts, so canRetry returns true after any loadAd call, even a
        // failed one.
        loaded = true;
        LoadAdBlock block = new LoadAdBlock(this, null);
        g_2.E(scope, null, block, 3);
    }

    @Override
    public final boolean isAdLoaded() {
        AdsPreferences preferences = getNextGenSharePreferenceUtils();
        i_2.h(preferences);
        String stored = preferences.getString("KEY_AD_NETWORK_" + MyAss.class.getName());
        // A missing or empty stored value counts as no config, which makes this return false.
        MyAss myAss = (MyAss) (stored != null && stored.length() > 0 ? preferences.json.fromJson(MyAss.class, stored) : null);
        if (myAss != null) {
            // Native ads count as enabled only when the flag is exactly 1.
            return myAss.getNativeEnable() == 1;
        }
        return false;
    }

    @Override
    public final void reloadAd() {
        // Does nothing until an ads model has been set.
        if (adsModel != null) {
            // Clears the previous layout so repeated reloads do not stack views.
            removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int layoutRes;
            // Depends on AdSize ordinal order: 0 is small, 1 is medium, all others use the
            // rectangle layout.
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
            // Width always fills the parent; height wraps content (-2) for Small and fills the
            // parent (-1) otherwise.
            int height = getAdSize() == AdSize.Small? -2: -1;
            addView(adsLayout, new LinearLayout.LayoutParams(-1, height));
            Context context = adsLayout.getContext();
            i_2.j(context, "nativeParentView.context");
            AdsModel adsModel = this.adsModel;
            i_2.h(adsModel);
            AdTheme adTheme = getAdTheme();
            boolean smallFormat = getAdSize() == AdSize.Small;
            i_2.k(adTheme, "adTheme");
            TextView titleTextView = (TextView) adsLayout.findViewById(R.id.primary);
            View ratingBarView = adsLayout.findViewById(R.id.ratingBar);
            i_2.j(ratingBarView, "adsLayout.findViewById(R.id.ratingBar)");
            RatingBar ratingBar = (RatingBar) ratingBarView;
            View imageView = adsLayout.findViewById(R.id.native_ad_icon_image);
            i_2.j(imageView, "adsLayout.findViewById(R.id.native_ad_icon_image)");
            ImageView logoImageView = (ImageView) imageView;
            View ctaView = adsLayout.findViewById(R.id.cta);
            i_2.j(ctaView, "adsLayout.findViewById(R.id.cta)");
            TextView callToActionButton = (TextView) ctaView;
            // With no icon URL, the icon view keeps whatever the layout defines.
            if (adsModel.getAdsIcon() != null && adsModel.getAdsIcon().length() > 0) {
                c0_2 iconRequest = w_2.d().e(adsModel.getAdsIcon());
                iconRequest.c = true;
                iconRequest.f(R.drawable.ic_image_holder_thumb);
                iconRequest.b(R.drawable.ic_image_holder_thumb);
                iconRequest.d(logoImageView);
            }

            ratingBar.setRating(adsModel.getRate());
            ratingBar.setVisibility(0);
            titleTextView.setText(adsModel.randomTitle());
            callToActionButton.setText(adsModel.getActionButton());
            // Listener codes 0, 1 and 2 tell apart the call-to-action, icon and main image clicks.
            callToActionButton.setOnClickListener(new AdClickListener(context, 0, adsModel));
            logoImageView.setOnClickListener(new AdClickListener(context, 1, adsModel));
            if (smallFormat) {
                TextView descriptionTextView = (TextView) adsLayout.findViewById(R.id.secondary);
                i_2.h(descriptionTextView);
                descriptionTextView.setText(adsModel.randomDes());
            } else {
                TextView descriptionTextView2 = (TextView) adsLayout.findViewById(R.id.secondary);
                TextView bodyTextView = (TextView) adsLayout.findViewById(R.id.body);
                imageView = adsLayout.findViewById(R.id.native_ad_main_image);
                i_2.j(imageView, "adsLayout.findViewById(R.id.native_ad_main_image)");
                ImageView backgroundImageView = (ImageView) imageView;
                backgroundImageView.setVisibility(0);
                backgroundImageView.setOnClickListener(new AdClickListener(context, 2, adsModel));
                String featureBanner = adsModel.getAdsFeatureBanner();
                if (!(featureBanner == null || featureBanner.length() == 0)) {
                    c0_2 bannerRequest = w_2.d().e(adsModel.getAdsFeatureBanner());
                    bannerRequest.b(R.drawable.ic_image_holder_big);
                    bannerRequest.f(R.drawable.ic_image_holder_big);
                    bannerRequest.e(new ImageTarget(backgroundImageView, context));
                }

                // Not every layout has a body view, so it may be absent.
                if (bodyTextView != null) {
                    bodyTextView.setText(adsModel.randomDes());
                }

                Collection sd = (Collection) adsModel.getShortDes();
                boolean emptySd = sd == null || sd.isEmpty();
                boolean showDescription = true;
                // The secondary text is shown only when the short description list has entries;
                // otherwise it is hidden (8 is GONE).
                if (!emptySd) {
                    showDescription = false;
                }

                if (!showDescription) {
                    i_2.h(descriptionTextView2);
                    descriptionTextView2.setVisibility(0);
                    descriptionTextView2.setText(adsModel.randomDes());
                } else {
                    i_2.h(descriptionTextView2);
                    descriptionTextView2.setVisibility(8);
                }
            }

            // Styling runs last so it covers every view filled in above.
            q1 options = new q1(3);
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
        return null;
    }

    @Override
    public AdType getAdType() {
        return AdType.Owner;
    }
}
