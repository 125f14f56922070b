/*
 * Holds the two views of an avatar, an image and a text label, as final fields set once by the
 * constructor. The class is abstract, so a subclass supplies the views and the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarImageBinding extends androidx.databinding.ViewDataBinding {
    public static final int noFlags = 0;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView initialsText;

    public AvatarImageBinding(View root, ShapeableImageView avatarImage, AppCompatTextView initialsText) {
        super(0, root, (Object) null);
        this.avatarImage = avatarImage;
        this.initialsText = initialsText;
    }
}
