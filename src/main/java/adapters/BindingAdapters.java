package adapters;

import android.view.View;
import android.widget.ImageView;

import media.PhotoItem;

/** The binding adapters that the generated bindings of this package name call. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** VISIBLE when true, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A picker cell's photo (none before the cell has one). */
    public static void loadPhoto(ImageView view, PhotoItem photo) {
        if (photo != null) {
            app.chat.adapter.BindingAdapters.loadPhoto(view, photo);
        }
    }

    /** An album cell's cover: the album's first photo. */
    public static void setImage(ImageView view, PhotoItem album) {
        loadPhoto(view, album);
    }
}
