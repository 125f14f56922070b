/*
 * Links the hidden flag to the visibility of a divider and of the message text. The constructor
 * sets the first-bind bit. executeBindings() copies and clears the flags under the lock, turns
 * hidden into a boolean through ViewDataBinding.U and gives both views the same visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Only the buttons are listed here. Slots 0 to 2 hold the root, the message and the divider
    // and are read by index.
    ConfirmDialogBindingImpl.viewIds.put(R.id.btPositive, 3);
    ConfirmDialogBindingImpl.viewIds.put(R.id.btNegative, 4);
  }

  public long dirtyFlags = -1L;

  /**
   * This divider lives only in this class, and executeBindings() gives it the same visibility as
   * messageText.
   */
  public final View divider;

  public ConfirmDialogBindingImpl(View view) {
    this(view, ViewDataBinding.Q(view, 5, ConfirmDialogBindingImpl.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private ConfirmDialogBindingImpl(View view, Object[] bindings) {
    // Arguments follow the base order: negative button from slot 4, positive from 3, message from
    // 1.
    super(view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    divider = (View) bindings[2];
    divider.setTag(null);
    messageText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 2 is the first-bind bit. It passes the 0x3 test, so the first executeBindings() applies the hidden
      // state.
      dirtyFlags = 2L;
    }
    T();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int part) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean hidden = this.hidden;
    boolean androidxDatabindingViewDataBindingSafeUnboxHidden = false;
    int callHiddenDividerVisibilityGONEDividerVisibilityVISIBLE1 = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxHidden = ViewDataBinding.U(hidden);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxHidden) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if(androidxDatabindingViewDataBindingSafeUnboxHidden) {
            // 8 is View.GONE and 0 is View.VISIBLE. When the U result for hidden is true, both
            // views get 8; when it is false, both get 0.
            callHiddenDividerVisibilityGONEDividerVisibilityVISIBLE1 = 8;
        }
        else {
            callHiddenDividerVisibilityGONEDividerVisibilityVISIBLE1 = 0;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.divider.setVisibility(callHiddenDividerVisibilityGONEDividerVisibilityVISIBLE1);
        this.messageText.setVisibility(callHiddenDividerVisibilityGONEDividerVisibilityVISIBLE1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

}
