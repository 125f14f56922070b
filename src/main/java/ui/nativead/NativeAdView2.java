/*
 * Abstract native-ad container that reads its size and theme from XML attributes, inflates a
 * layout chosen by size, and shows a shimmer placeholder while an ad loads. The constructor greys
 * out the ad's part views and tints the background by theme. showAdContent starts the shimmer,
 * reveals the ad area of the listening screen, sets the Admob type index and requests an ad.
 * hideShimmer ends the loading state and passes the result to the listener. The loading flag links
 * the two: a second showAdContent before hideShimmer does nothing.
 */
package ui.nativead;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ui.settings.adapter.HeaderAdRowHolder;

import ads.AdSize;
import ads.AdTheme;

import app.binding.BaseDateTimePickerBinding;
import app.binding.BaseNativeAdBinding;
import app.binding.CreateChatBinding;
import app.binding.NativeAdBinding;
import app.binding.NativeAdLlBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.ixbevia.nextlibabc.data.model.AdType;
import com.text.message.conversation.prank.R;

import androidx.core.content.ContextCompat;

import ui.dialog.SettingsFragment2;

import editmessage.EditMessageDialog;

import listener.NativeAdLoadListener;

import app.photo.HeaderViewHolder;

import app.picker.DateTimePickerFragment;

import prefs.AdsPreferences;

import kotlin.jvm.internal.Intrinsics;

import binding.BindingViewHolder;

import app.visibility.BaseAvatarFragment;
import app.visibility.ViewVisibilityTask;

public abstract class NativeAdView2 extends LinearLayout {
    /**
     * The eight ids of the ad's part views; the constructor's loop bound of 8 must stay equal to
     * this array's length.
     */
    public static final int[] adViewIds = {R.id.myLayoutExtra, R.id.native_ad_icon_image, R.id.primary, R.id.secondary, R.id.ratingBar, R.id.myLayoutMediaViewContainer, R.id.body, R.id.cta};
    public RelativeLayout adContainerLayout;
    public AdSize adSize;
    public AdTheme adTheme;
    /**
     * True from showAdContent until hideShimmer; it stops a second load from starting meanwhile.
     */
    public boolean loading;
    public AdsPreferences nextGenSharePreferenceUtils;
    public NativeAdLoadListener onNativeLoadedResponse;
    public ShimmerFrameLayout shimmerView;

    public NativeAdView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AdSize adSize;
        AdTheme adTheme;
        // Defaults for a view built without XML attributes.
        this.adSize = AdSize.Small;
        this.adTheme = AdTheme.Light;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.nativeAdAttrs);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…tiveAdAttrs\n            )");
            // Attribute 0 is the size code, matched against each AdSize's value field; a missing
            // attribute reads as 0.
            int i = obtainStyledAttributes.getInt(0, 0);
            AdSize[] values = AdSize.values();
            int i2 = 0;
            // Linear search for the AdSize whose value equals the code. If none matches, adSize
            // ends null and the constructor throws IllegalArgumentException.
            while (true) {
                if (i2 >= values.length) {
                    adSize = null;
                    break;
                }
                adSize = values[i2];
                if (adSize.value == i) {
                    break;
                }
                i2++;
            }
            if (adSize != null) {
                this.adSize = adSize;
                // The theme code is resolved the same way against AdTheme values; no match also
                // throws IllegalArgumentException.
                int i3 = obtainStyledAttributes.getInt(1, 0);
                AdTheme[] values2 = AdTheme.values();
                int i4 = 0;
                while (true) {
                    if (i4 >= values2.length) {
                        adTheme = null;
                        break;
                    }
                    adTheme = values2[i4];
                    if (adTheme.value == i3) {
                        break;
                    }
                    i4++;
                }
                if (adTheme != null) {
                    this.adTheme = adTheme;
                    // Both values are read by now, so the TypedArray can go back to the pool.
                    obtainStyledAttributes.recycle();
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
        LayoutInflater from = LayoutInflater.from(getContext());
        // The layout depends on adSize, so inflation waits until the attributes are read. Passing
        // true attaches the inflated views as children of this LinearLayout.
        from.inflate(getLayoutId(), (ViewGroup) this, true);
        Context context2 = getContext();
        Intrinsics.checkNotNull(context2);
        // Shared preferences helper is created once and reused
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = new AdsPreferences(context2);
        }
        AdsPreferences adsPreferences = AdsPreferences.instance;
        Intrinsics.checkNotNull(adsPreferences);
        this.nextGenSharePreferenceUtils = adsPreferences;
        // These lookups need the inflated layout. If a layout lacks either id, the field stays
        // null and the later checkNotNull calls throw.
        this.shimmerView = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        this.adContainerLayout = (RelativeLayout) findViewById(R.id.myLayoutAd);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.myLayoutBorder);
        // Grey placeholders for the ad parts until the ad is shown
        for (int i5 = 0; i5 < 8; i5++) {
            View findViewById = findViewById(adViewIds[i5]);
            // Layouts for different sizes need not contain every part, so ids that are not found
            // are skipped.
            if (findViewById != null) {
                findViewById.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.md_grey_500));
            }
        }
        View findViewById2 = findViewById(R.id.ratingBar);
        if (findViewById2 != null) {
            // 0 is View.VISIBLE, so the rating bar placeholder shows even if the layout hides it.
            findViewById2.setVisibility(0);
        }
        View findViewById3 = findViewById(R.id.native_ad_container);
        if (findViewById3 != null) {
            Context context3 = getContext();
            AdTheme adTheme2 = this.adTheme;
            AdTheme adTheme3 = AdTheme.Dark;
            // The Dark theme gets md_grey_800; every other theme gets md_grey_200.
            int i6 = R.color.md_grey_800;
            if (adTheme2 != adTheme3) {
                i6 = R.color.md_grey_200;
            }
            findViewById3.setBackgroundColor(ContextCompat.getColor(context3, i6));
        }
    }

    private final int getLayoutId() {
        // The layout is chosen by enum order, not by the value field. Ordinal 0 uses the banner
        // layout, 1 the regular native layout, and any later ordinal the rectangle layout.
        int ordinal = this.adSize.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return R.layout.ad_native_rectangle_layout;
            }
            return R.layout.ad_native_layout;
        }
        return R.layout.ad_native_banner_layout;
    }

    public final RelativeLayout getAdContainerLayout() {
        return this.adContainerLayout;
    }

    public final AdSize getAdSize() {
        return this.adSize;
    }

    public final AdTheme getAdTheme() {
        return this.adTheme;
    }

    public final AdsPreferences getNextGenSharePreferenceUtils() {
        return this.nextGenSharePreferenceUtils;
    }

    public final NativeAdLoadListener getOnNativeLoadedResponse() {
        return this.onNativeLoadedResponse;
    }

    public final void hideShimmer(boolean z) {
        boolean z2;
        // Clearing the flag first lets the next showAdContent start a new load.
        this.loading = false;
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerView;
        Intrinsics.checkNotNull(shimmerFrameLayout);
        z2 = shimmerFrameLayout.isShimmerStarted();
        // stopShimmer is called only while the animation is running.
        if (z2) {
            shimmerFrameLayout.stopShimmer();
        }
        View view = this.shimmerView;
        Intrinsics.checkNotNull(view);
        // 4 is View.INVISIBLE, so the hidden placeholder still keeps its space in the layout.
        view.setVisibility(4);
        NativeAdLoadListener nativeAdLoadListener = this.onNativeLoadedResponse;
        if (nativeAdLoadListener != null) {
            // The listener receives z unchanged and decides how to show or hide the ad area.
            nativeAdLoadListener.applyVisibility(z);
        }
    }

    public final void setAdContainerLayout(RelativeLayout relativeLayout) {
        this.adContainerLayout = relativeLayout;
    }

    public final void setAdSize(AdSize adSize) {
        Intrinsics.checkNotNullParameter(adSize, "<set-?>");
        this.adSize = adSize;
    }

    public final void setAdTheme(AdTheme adTheme) {
        Intrinsics.checkNotNullParameter(adTheme, "<set-?>");
        this.adTheme = adTheme;
    }

    public final void setNextGenSharePreferenceUtils(AdsPreferences adsPreferences) {
        this.nextGenSharePreferenceUtils = adsPreferences;
    }

    public final void setOnNativeLoadedResponse(NativeAdLoadListener nativeAdLoadListener) {
        this.onNativeLoadedResponse = nativeAdLoadListener;
    }

    public final void showAdContent() {
        // Returns at once while a load is in progress, so repeated calls neither clear the
        // container nor restart the request.
        if (this.loading) {
            return;
        }
        this.loading = true;
        RelativeLayout relativeLayout = this.adContainerLayout;
        Intrinsics.checkNotNull(relativeLayout);
        // Any ad view left from an earlier load is removed before the placeholder appears.
        relativeLayout.removeAllViews();
        View view = this.shimmerView;
        Intrinsics.checkNotNull(view);
        // 0 is View.VISIBLE, undoing the INVISIBLE set by hideShimmer.
        view.setVisibility(0);
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerView;
        Intrinsics.checkNotNull(shimmerFrameLayout);
        shimmerFrameLayout.startShimmer();
        // The cast throws ClassCastException for any subclass that is not a NextGenNativeAdLayout.
        NextGenNativeAdLayout layout = (NextGenNativeAdLayout) this;
        NativeAdLoadListener onNativeLoadedResponse = layout.getOnNativeLoadedResponse();
        // In this class, only a ViewVisibilityTask listener gets this early reveal; any other
        // listener only hears the result through hideShimmer.
        if (onNativeLoadedResponse instanceof ViewVisibilityTask) {
            ViewVisibilityTask task = (ViewVisibilityTask) onNativeLoadedResponse;
            // kind picks the kind of screen, and target holds that screen or binding. Each case
            // casts target to its own type, so a mismatched pair throws ClassCastException, and an
            // unknown kind reveals nothing.
            int kind = task.kind;
            Object target = task.target;
            // Makes the ad area of the listening screen visible
            switch (kind) {
                case 0: {
                    BaseAvatarFragment fragment = (BaseAvatarFragment) target;
                    ((CreateChatBinding) fragment.getBinding()).nativeAdLayout.setVisibility(0);
                    break;
                }
                case 1: {
                    DateTimePickerFragment fragment = (DateTimePickerFragment) target;
                    ((BaseDateTimePickerBinding) fragment.getBinding()).nativeAdLayout.setVisibility(0);
                    break;
                }
                case 2:
                    ((EditMessageDialog) target).getBinding().adLayout.setVisibility(0);
                    break;
                case 3:
                    ((SettingsFragment2) target).getBinding().cardAdsContainer.setVisibility(0);
                    break;
                case 4:
                    ((NativeAdBinding) target).nativeAdLayout.setVisibility(0);
                    break;
                case 5: {
                    // Both view holder cases read the binding field through BindingViewHolder and
                    // cast it to their own binding class.
                    BindingViewHolder holder = (HeaderViewHolder) target;
                    ((NativeAdLlBinding) holder.binding).nativeAdLayout.setVisibility(0);
                    break;
                }
                case 6: {
                    BindingViewHolder holder = (HeaderAdRowHolder) target;
                    ((BaseNativeAdBinding) holder.binding).adLayout.setVisibility(0);
                    break;
                }
                default:
                    break;
            }
        }
        // adTypeIndex is set to Admob's ordinal on every call, before requestAd runs.
        layout.adTypeIndex = AdType.Admob.ordinal();
        layout.requestAd();
    }
}
