/*
 * Collects a status bar's time text and its mobile signal, wifi and battery icons into fields of
 * its parent binding. Its only state is dirtyFlags, which the constructor sets to 0x1 so that
 * hasPendingBindings is true until the first executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.text.message.conversation.prank.R;

/**
 * Status bar binding with no variables; onFieldChange ignores every change and executeBindings only clears the flags.
 */
public final class MainStatusBarBinding extends ImageTextBinding  {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root ConstraintLayout,
   * whose tag the constructor clears.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  static {
    idIndexMap.put(R.id.mainStatusTime, 1);
    idIndexMap.put(R.id.mainMobileSignal, 2);
    idIndexMap.put(R.id.mainWifiSignal, 3);
    idIndexMap.put(R.id.mainBattery, 4);
  }

  public MainStatusBarBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.Q(view, 5, idIndexMap));
  }
  private MainStatusBarBinding(View view, Object[] bindings) {
      // Arguments go in the parent's order, battery, mobile, time and then wifi (slots 4, 2, 1,
      // 3), not in slot order.
      super(view
      , (ImageView) bindings[4]
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      , (ImageView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
