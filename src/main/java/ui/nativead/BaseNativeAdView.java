/*
 * Abstract native-ad layout that holds its ad size and theme, a shared AdsPreferences instance and
 * an optional load listener, and tracks load outcomes per ad type in preferences. Subclasses
 * supply the placement id, the ad type and the load, reload and status hooks. handleLoadResult
 * reports each outcome to the listener. On success it resets the retry counter and load time and
 * reloads; on failure it stamps the current time. The members after the getters only forward to
 * the abstract hooks, to getRetryCount and to handleLoadResult.
 */
package ui.nativead;

import android.content.Context;
import android.widget.LinearLayout;

import ads.AdSize;
import ads.AdTheme;

import com.ixbevia.nextlibabc.data.model.AdType;

import listener.NativeAdLoadListener;

import prefs.AdsPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNativeAdView extends LinearLayout {
    public AdSize adSize;
    public AdTheme adTheme;
    public AdsPreferences nextGenSharePreferenceUtils;
    public NativeAdLoadListener onNativeLoadedResponse;

    public BaseNativeAdView(AdSize adSize, AdTheme adTheme, Context context) {
        super(context);
        this.adSize = adSize;
        this.adTheme = adTheme;
        Intrinsics.checkNotNull(context);
        // Shared preferences helper is created once and reused
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = new AdsPreferences(context);
        }
        AdsPreferences adsPreferences = AdsPreferences.instance;
        Intrinsics.checkNotNull(adsPreferences);
        this.nextGenSharePreferenceUtils = adsPreferences;
    }

    public abstract String getAdPlacementId();

    public abstract AdType getAdType();

    public final int getRetryCount() {
        AdsPreferences adsPreferences = this.nextGenSharePreferenceUtils;
        Intrinsics.checkNotNull(adsPreferences);
        AdType adType = getAdType();
        // The key embeds the enum name, so each AdType keeps its own counter, for example
        // key_Count_Retry_Native_Admob for Admob. A key that was never written reads as 0.
        String key = "key_Count_Retry_Native_" + adType.name();
        return adsPreferences.preferences.getInt(key, 0);
    }

    public final void handleLoadResult(boolean z) {
        NativeAdLoadListener nativeAdLoadListener = this.onNativeLoadedResponse;
        if (nativeAdLoadListener != null) {
            // The listener hears every result, success or failure, before any preference changes.
            nativeAdLoadListener.applyVisibility(z);
        }
        if (z) {
            AdsPreferences adsPreferences = this.nextGenSharePreferenceUtils;
            Intrinsics.checkNotNull(adsPreferences);
            AdType adType = getAdType();
            String key = "key_Count_Retry_Native_" + adType.name();
            // On success this ad type's retry counter goes back to 0. apply writes to disk in the
            // background, but the in-memory preferences return the new value at once.
            adsPreferences.preferences.edit().putInt(key, 0).apply();
            AdsPreferences adsPreferences2 = this.nextGenSharePreferenceUtils;
            Intrinsics.checkNotNull(adsPreferences2);
            // A success stores -1 as the load time, unlike the wall-clock time stored on failure
            // below.
            adsPreferences2.setLoadTime(getAdType(), true, -1L);
            // reloadAd runs only after a success and after both preference updates, so it already
            // sees the reset counter.
            reloadAd();
            return;
        }
        AdsPreferences adsPreferences3 = this.nextGenSharePreferenceUtils;
        Intrinsics.checkNotNull(adsPreferences3);
        // A failure leaves the retry counter unchanged here and records System.currentTimeMillis
        // as this ad type's load time.
        adsPreferences3.setLoadTime(getAdType(), true, System.currentTimeMillis());
    }

    public abstract void loadAd();

    /** Whether the stored config enables this source for the slot's size. */
    public abstract boolean isAdLoaded();

    public abstract void reloadAd();

    public final void setAdSize(AdSize adSize) {
        // Kotlin's parameter check rejects null with an exception, so the setter never stores a
        // null size.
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

    /** Whether a load is still in progress. */
    public abstract boolean canRetry();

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

    // The names NextGenNativeAdLayout uses for the members above.
    public final boolean canLoadAd() {
        return isAdLoaded();
    }

    public final boolean isLoading() {
        return canRetry();
    }

    public final int retryCount() {
        return getRetryCount();
    }

    public final void notifyLoaded(boolean z) {
        handleLoadResult(z);
    }

    public final void requestAd() {
        loadAd();
    }

    public final AdsPreferences getPreferences() {
        return this.nextGenSharePreferenceUtils;
    }
}
