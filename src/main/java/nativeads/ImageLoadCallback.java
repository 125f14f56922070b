/*
 * Glide bitmap target for a native ad's main image: it shows the placeholder while loading and the
 * error drawable on failure. On success it puts the bitmap into the image view and starts an
 * asynchronous Palette pass whose listener is given the media container.
 */
package nativeads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import listeners.PaletteListener;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadCallback extends CustomTarget<Bitmap> {
    public final ImageView imageView;
    public final NativeAdBanner nativeAdBanner;
    public final FrameLayout mediaLayout;

    public ImageLoadCallback(ImageView imageView, NativeAdBanner nativeAdBanner, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.nativeAdBanner = nativeAdBanner;
        this.mediaLayout = frameLayout;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> from) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // A recycled bitmap can no longer be drawn, so the view keeps whatever it already shows.
        if (bitmap.isRecycled()) {
            return;
        }
        
        this.imageView.setImageBitmap(bitmap);
        FrameLayout frameLayout = this.mediaLayout;

        Intrinsics.checkNotNullExpressionValue(frameLayout, "mainMediaLayout");
        
        // Palette generation runs in the background and reports to the listener built on the media
        // container once the swatches are ready.
        new Palette.Builder(bitmap).generate(new PaletteListener(frameLayout, 26));
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        Intrinsics.checkNotNullParameter(errorDrawable, "errorDrawable");
        this.imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeHolderDrawable) {
        Intrinsics.checkNotNullParameter(placeHolderDrawable, "placeHolderDrawable");
        this.imageView.setImageDrawable(placeHolderDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeHolderDrawable) {
        // Glide calls this when the bitmap may be reused or recycled, so the view must stop
        // showing it; the placeholder, possibly null, takes its place.
        this.imageView.setImageDrawable(placeHolderDrawable);
    }
}
