/*
 * Holds the three views of an avatar row, the image, root layout and name text, along with the
 * photo item bound to them. The implementing class reads avatarInfo each time it binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import media.PhotoItem;

public abstract class AvatarBinding extends ViewDataBinding {
  public static final int defaultVisibility = View.VISIBLE;

  public final ShapeableImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  /**
   * This is a plain field with no setter, so assigning it sets no dirty bit. A new value shows
   * only on a later pass whose flags include 0x3.
   */
  public PhotoItem avatarInfo;

  public AvatarBinding(View _root, ShapeableImageView avatarImage,
      ConstraintLayout rootLayout, TextView nameText) {
    super(0, _root, null);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }
}
