/*
 * Abstract base for a binding that holds an avatar image and a name label as final public fields.
 * A subclass passes in the views from its layout, and the single constructor stores them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

abstract public class AbstractAvatarNameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public static final int NO_FLAGS = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractAvatarNameBinding(View view, ShapeableImageView avatarImage, TextView nameText) {
        super(0, view, null);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        // avatarView is the same ShapeableImageView object as avatarImage, so a change made
        // through either field reaches the one view.
        this.avatarView = avatarImage;
    }

    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    /** The background view under the name its adapter gives it. */
    public final ShapeableImageView avatarView;
}
