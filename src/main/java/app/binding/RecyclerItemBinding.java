/*
 * Binds a layout whose root is a RecyclerView and has no variables: onFieldChange ignores every
 * change, and executeBindings only clears the dirty flags, so the list's content is not set here.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.text.message.conversation.prank.R;

public final class RecyclerItemBinding extends RecyclerBinding  {

  public long dirtyFlags = -1L;

  public RecyclerItemBinding(View view) {
    // With a null id map and one slot, the constructor reads only slot 0, the root RecyclerView.
    this(view, androidx.databinding.ViewDataBinding.Q(view, 1, null));
  }
  private RecyclerItemBinding(View view, Object[] bindings) {
      super(view
      , (RecyclerView) bindings[0]
      );
    this.recyclerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 keeps hasPendingBindings true until the first executeBindings.
        this.dirtyFlags = 0x1L;
    }
    T();
}

  @Override
  public final void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            return dirtyFlags != 0x0L;
    }
  }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
