/*
 * Holds the single icon image of a layout. The layout binds no variables, so this is its only
 * field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IconBinding extends ViewDataBinding {
  public static final int defaultVisibility = View.VISIBLE;

  public final ShapeableImageView iconImage;

  public IconBinding(View _root, ShapeableImageView iconImage) {
    super(0, _root, null);
    this.iconImage = iconImage;
  }
}
