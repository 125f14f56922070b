/*
 * Glide target that shows a loaded bitmap in an ImageView, then runs Palette extraction on it and
 * hands the result to a PaletteListener built with the same context and view. Placeholder, error
 * and cleared drawables go straight into the view, so the view shows whatever Glide last supplied.
 * The context is held only to be passed on to the listener.
 */
package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import listeners.PaletteListener;

public final class ImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;
    public final Context context;

    public ImageTarget(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> from) {

        // A recycled bitmap can be neither drawn nor sampled by Palette, so the callback leaves
        // the view unchanged.
        if (bitmap.isRecycled()) {
            return;
        }

        imageView.setImageBitmap(bitmap);

        // Generating with a listener runs off the main thread and calls the listener back once the
        // swatches are ready. The bitmap is therefore already visible before any palette result
        // arrives.
        new Palette.Builder(bitmap)
                .generate(
                        new PaletteListener(
                                context,
                                12,
                                imageView
                        )
                );
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {

        imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {

        imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
