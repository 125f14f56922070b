/*
 * Binding for a layout whose root is a single TextView; it passes only the root to ItemTextBinding
 * and binds no data, so its passes only clear the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

public final class ItemTextBindingImpl extends ItemTextBinding {

  public long mDirtyFlags = -1L;

  public ItemTextBindingImpl(View root) {
    // maps the view tree before the superclass constructor runs
    this(root, ViewDataBinding.Q(root, 1, null));
  }

  private ItemTextBindingImpl(View root, Object[] bindings) {
    super(root);
    ((TextView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object data, int sourceId) {
    return false;
  }
}
