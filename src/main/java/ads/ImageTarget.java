package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.applovin.exoplayer2.a.n_2;

import imageload.BitmapTarget;
import imageload.LoadSource;

import palette.PaletteBuilder;

public final class ImageTarget implements BitmapTarget {
    public final ImageView imageView;
    public final Context context;

    public ImageTarget(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, LoadSource from) {

        // A recycled bitmap cannot be drawn, so the view keeps the drawable it already shows.
        if (bitmap.isRecycled()) {
            return;
        }

        imageView.setImageBitmap(bitmap);

        // The palette step runs only after the bitmap is on screen.
        new PaletteBuilder(bitmap)
                .generate(
                        new n_2(
                                context,
                                12,
                                imageView
                        )
                );
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {

        imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onBitmapFailed(Exception exception, Drawable drawable) {

        // Failure, like prepare, just shows the drawable it is handed.
        imageView.setImageDrawable(drawable);
    }
}
