// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
// here: no ad ever loads, so the app's AdMob paths report "not loaded" and fall through.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;

/** The getters that ask the ad service may fail with a RemoteException. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction() throws RemoteException;

    public abstract String getStore() throws RemoteException;

    public abstract String getAdvertiser() throws RemoteException;

    public abstract Double getStarRating() throws RemoteException;

    public abstract String getPrice() throws RemoteException;

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
