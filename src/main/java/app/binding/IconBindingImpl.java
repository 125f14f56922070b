/*
 * Binds a layout that has one listed view, the icon in slot 1, and no expressions. The constructor
 * clears the root's tag and stores this binding under R.id.dataBinding. It then sets one pending
 * bit, which the first executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class IconBindingImpl extends IconBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Two slots are requested: slot 0 is the root LinearLayout and slot 1 is this icon.
    IconBindingImpl.viewIds.put(R.id.myImageViewIcon, 1);
  }

  public long dirtyFlags = -1L;

  public IconBindingImpl(View view) {
    this(view, ViewDataBinding.Q(view, 2, IconBindingImpl.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private IconBindingImpl(View view, Object[] bindings) {
    super(view, (ShapeableImageView) bindings[1]);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // hasPendingBindings() reports pending work until the first executeBindings(), which only clears this value.
      dirtyFlags = 1L;
    }
    T();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int part) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

}
