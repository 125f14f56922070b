package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

import adapters.BindingAdapters;

/**
 * Bit 0x1 marks running and bit 0x2 the first full bind; executeBindings() refreshes both views on either bit.
 */
public final class SeekBarDialogBindingImpl extends SeekBarDialogBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    SeekBarDialogBindingImpl.viewIds.put(R.id.btCancel, 3);
    SeekBarDialogBindingImpl.viewIds.put(R.id.tvTitle, 4);
    SeekBarDialogBindingImpl.viewIds.put(R.id.btDone, 5);
    SeekBarDialogBindingImpl.viewIds.put(R.id.seekBar, 6);
    SeekBarDialogBindingImpl.viewIds.put(R.id.tvDuration, 7);
  }

  public long dirtyFlags = -1L;

  public SeekBarDialogBindingImpl(View view) {
    this(view, ViewDataBinding.Q(view, 8, SeekBarDialogBindingImpl.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private SeekBarDialogBindingImpl(View view, Object[] bindings) {
    // Slots 3–7 are keyed by id in viewIds. Slots 1 and 2, which go to subtitleText and titleText,
    // are not.
    super(view, (TextView) bindings[3], (TextView) bindings[5], (SeekBar) bindings[6],
        (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);
    TextView headerTitle = (TextView) bindings[4];
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 2 sets only the first-bind bit. It passes the 0x3 test, so the first executeBindings() sets both
      // visibilities.
      dirtyFlags = 2L;
    }
    T();
  }

  @Override
  public final void setRunning(Boolean running) {
    this.running = running;
    synchronized(this) {
      // The bit is set under the lock. If executeBindings() is running, it either sees the bit in its snapshot
      // or leaves it for the next pass.
      dirtyFlags |= 1L;
    }
    B(6);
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
      // Snapshot and clear in one locked step, so a change that arrives while binding stays set
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean running = this.running;
    boolean androidxDatabindingViewDataBindingSafeUnboxRunning = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxRunning1 = false;

    if ((dirtyFlags & 0x3L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxRunning = ViewDataBinding.U(running);
        androidxDatabindingViewDataBindingSafeUnboxRunning1 = ViewDataBinding.U(!(ViewDataBinding.U(running)));
    }
    // One of the two views is shown while running, the other while not.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxRunning);
        BindingAdapters.setVisible(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxRunning1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

}
