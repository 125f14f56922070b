package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

public final class CheckRowBindingImpl extends CheckRowBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    CheckRowBindingImpl.viewIds.put(R.id.tvTitle, 1);
    CheckRowBindingImpl.viewIds.put(R.id.imCheck, 2);
  }

  public long dirtyFlags = -1L;

  public CheckRowBindingImpl(View view) {
    // Slot 0 is the root layout; slots 1 and 2 are found through viewIds.
    this(view, ViewDataBinding.Q(view, 3, CheckRowBindingImpl.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private CheckRowBindingImpl(View view, Object[] bindings) {
    super(view, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 makes hasPendingBindings() report pending work until the first executeBindings(). That executeBindings() has no expressions and only
      // clears the flags.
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
