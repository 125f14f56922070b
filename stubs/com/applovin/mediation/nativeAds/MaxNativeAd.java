// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which is not served here: no ad
// ever loads, so the app's MAX paths report "not loaded" and fall through to the next source.
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class MaxNativeAd {
    public abstract MaxNativeAdImage getIcon();

    public abstract MaxNativeAdImage getMainImage();

    public static class MaxNativeAdImage {
        private final Drawable drawable;
        private final Uri uri;

        public MaxNativeAdImage(Drawable drawable, Uri uri) {
            this.drawable = drawable;
            this.uri = uri;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
