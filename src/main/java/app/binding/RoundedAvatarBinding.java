/*
 * Abstract binding that keeps the avatar image, badge and divider views given to its constructor,
 * plus two constant fields that both equal zero.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public static final int DEFAULT_TAG = 0;
  public final RoundedImageView avatar;
  public final ImageView badge;
  public final View divider;

  static {
    // Set here in a static block rather than where it is declared; the value is still zero.
    DEFAULT_VALUE = 0;
  }

  public RoundedAvatarBinding(View root, RoundedImageView avatar, ImageView badge, View divider) {
    super(0, root, null);
    this.avatar = avatar;
    this.badge = badge;
    this.divider = divider;
  }
}
