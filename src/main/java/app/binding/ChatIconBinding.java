package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.text.message.conversation.prank.R;

/**
 * Binds a layout with one image view and no variables, so onFieldChange ignores every change and executeBindings only clears
 * the flags.
 */
public final class ChatIconBinding extends SingleImageBinding  {

  public static final SparseIntArray idIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  static {
    idIndexMap.put(R.id.imIcon, 1);
  }

  public ChatIconBinding(View view) {
    // Two slots: 0 is the root layout, 1 the view mapped from R.id.imIcon.
    this(view, androidx.databinding.ViewDataBinding.Q(view, 2, idIndexMap));
  }
  private ChatIconBinding(View view, Object[] bindings) {
      super(view
      , (ImageView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts with bit 0x1 set, so hasPendingBindings reports pending work until executeBindings runs.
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
