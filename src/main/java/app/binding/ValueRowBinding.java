package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

/**
 * Row with a title, a value and a right icon. It binds no variables, so executeBindings() only clears the flags.
 */
public final class ValueRowBinding extends BaseSimpleItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    ValueRowBinding.viewIds.put(R.id.tvTitle, 1);
    ValueRowBinding.viewIds.put(R.id.imRight, 2);
    ValueRowBinding.viewIds.put(R.id.tvValue, 3);
  }

  /**
   * Overwritten with 1 in the constructor, so hasPendingBindings() reports pending work until the first executeBindings().
   */
  public long dirtyFlags = -1L;

  public ValueRowBinding(View view) {
    this(view, ViewDataBinding.Q(view, 4, ValueRowBinding.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private ValueRowBinding(View view, Object[] bindings) {
    super(view, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3]);
    ImageView rightIcon = (ImageView) bindings[2];
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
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
