/*
 * Binds the home card layout, which has no expressions. A static table maps four view ids to slots
 * 1 to 4, and the constructor casts those slots into the base fields. The dirty flags only record
 * whether the first executeBindings() has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class CardBindingImpl extends CardBinding {
  /**
   * Five slots are requested, 0 to 4. Slot 0 is read as the root layout and has no entry in this
   * table.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    CardBindingImpl.viewIds.put(R.id.cvHome, 1);
    CardBindingImpl.viewIds.put(R.id.llRoot, 2);
    CardBindingImpl.viewIds.put(R.id.imIcon, 3);
    CardBindingImpl.viewIds.put(R.id.tvTitle, 4);
  }

  public long dirtyFlags = -1L;

  public CardBindingImpl(View view) {
    this(view, ViewDataBinding.Q(view, 5, CardBindingImpl.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private CardBindingImpl(View view, Object[] bindings) {
    // Arguments follow the base constructor order, not the slot order: card 1, icon 3, root layout
    // 2, title 4.
    super(view, (CardView) bindings[1], (ShapeableImageView) bindings[3],
        (ConstraintLayout) bindings[2], (TextView) bindings[4]);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 makes hasPendingBindings() report pending work until the first executeBindings(), which has no expressions and just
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
