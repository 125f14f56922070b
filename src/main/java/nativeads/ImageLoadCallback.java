package nativeads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import images.ImageLoadListener;
import images.LoadSource;

import palette.PaletteGenerator;

import listeners.PaletteListener;

import kotlinrt.Intrinsics;

/**
 * Shows a native ad's main image once it loads, then tints the media container from that bitmap.
 */
public final class ImageLoadCallback implements ImageLoadListener {
    public final ImageView imageView;
    public final NativeAdBanner nativeAdBanner;
    public final FrameLayout mediaLayout;

    public ImageLoadCallback(ImageView imageView, NativeAdBanner nativeAdBanner, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.nativeAdBanner = nativeAdBanner;
        this.mediaLayout = frameLayout;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, LoadSource from) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(from, "from");
        // A recycled bitmap cannot be drawn or sampled, so the callback leaves the view as it is.
        if (bitmap.isRecycled()) {
            return;
        }
        
        this.imageView.setImageBitmap(bitmap);
        FrameLayout frameLayout = this.mediaLayout;

        Intrinsics.checkNotNullExpressionValue(frameLayout, "mainMediaLayout");
        
        // These are the same arguments reloadAd uses for a ready-made drawable, so both paths
        // style the container alike.
        new PaletteGenerator(bitmap).generate(new PaletteListener(frameLayout, 26));
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable errorDrawable) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(errorDrawable, "errorDrawable");
        this.imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onPlaceholderSet(Drawable placeHolderDrawable) {
        Intrinsics.checkNotNullParameter(placeHolderDrawable, "placeHolderDrawable");
        this.imageView.setImageDrawable(placeHolderDrawable);
    }
}
