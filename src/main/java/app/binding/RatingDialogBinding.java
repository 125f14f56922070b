package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RatingDialogBinding extends ViewDataBinding {
    public static final int ROOT_TAG;
    public final ShapeableImageView avatar;
    public final MaterialButton button;
    public final RatingBar ratingBar;
    public final TextView subtitle;
    public final TextView title;

    static {
        ROOT_TAG = 0;
    }

    /**
     * Parameter order differs from field order: button, avatar, title, rating bar, then subtitle.
     * Callers must pass views in this order.
     */
    public RatingDialogBinding(View view, MaterialButton materialButton, ShapeableImageView shapeableImageView, TextView textView, RatingBar ratingBar2, TextView textView2) {
        super(0, view, null);
        this.button = materialButton;
        this.avatar = shapeableImageView;
        this.title = textView;
        this.ratingBar = ratingBar2;
        this.subtitle = textView2;
    }
}
