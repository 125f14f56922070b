/*
 * Binds a layout made of an image, a button, a rating bar, a title and a subtitle. inflate builds
 * it from the item_more_app layout through the data-binding inflater and casts the result to this
 * type. One image view is exposed under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public abstract class RatingDialogBinding extends ViewDataBinding {
    public static final int ROOT_TAG;
    public final ShapeableImageView avatar;
    /** The home adapter's name for avatar (the app icon). */
    public final ShapeableImageView iconImage;
    public final MaterialButton button;
    public final RatingBar ratingBar;
    public final TextView subtitle;
    public final TextView title;

    static {
        ROOT_TAG = 0;
    }

    public RatingDialogBinding(View view, MaterialButton materialButton, ShapeableImageView shapeableImageView, TextView textView, RatingBar ratingBar2, TextView textView2) {
        super(0, view, null);
        this.button = materialButton;
        this.avatar = shapeableImageView;
        // iconImage and avatar are the same ShapeableImageView instance, so a change made through
        // either field shows in the other.
        this.iconImage = shapeableImageView;
        this.title = textView;
        this.ratingBar = ratingBar2;
        this.subtitle = textView2;
    }

    /** Inflates item_more_app, a house-app row of the home list. */
    public static RatingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the binding created for item_more_app to be a RatingDialogBinding;
        // otherwise it throws ClassCastException. With attachToParent true, the new view is also
        // added to parent.
        return (RatingDialogBinding) inflateInternal(inflater, R.layout.item_more_app, parent, attachToParent, null);
    }
}
