package app.binding;

import android.view.View;

import androidx.databinding.g_2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Wraps a single icon image; IconBindingImpl binds no variables to it.
 */
public abstract class IconBinding extends g_2 {
  public static final int defaultVisibility = View.VISIBLE;

  public final ShapeableImageView iconImage;

  public IconBinding(View _root, ShapeableImageView iconImage) {
    super(0, _root, null);
    this.iconImage = iconImage;
  }
}
