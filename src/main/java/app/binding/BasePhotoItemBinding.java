/*
 * Holds the views of a photo album tile (image, root layout, count and title) plus the PhotoItem
 * that PhotoItemBinding reads on each pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import media.PhotoItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BasePhotoItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    public final ShapeableImageView photoView;
    public final ConstraintLayout rootLayout;
    public final TextView countView;
    public final TextView titleView;
    /**
     * May be null; PhotoItemBinding then shows a count of 0 and leaves the title text unchanged.
     */
    public PhotoItem item;

    public BasePhotoItemBinding(View root, ShapeableImageView photoView, ConstraintLayout rootLayout, TextView countView, TextView titleView) {
        super(0, root, null);
        this.photoView = photoView;
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.titleView = titleView;
    }
}
