/*
 * Gathers a message row's views into the fields of its parent ImageGridBinding: two bubbles with
 * two media slots each, play icons, reaction rulers, a member name and a check mark. With no
 * variables to observe, the constructor sets one dirty bit and executeBindings only clears it.
 * hasPendingBindings therefore turns false after the first pass and stays false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.text.message.conversation.prank.R;

/**
 * Message row binding with no variables; onFieldChange ignores every change and executeBindings only clears the flags.
 */
public final class MessageItemBinding extends ImageGridBinding  {

  /**
   * Slots 3 to 24 come from view ids; slots 0 to 2 are not in the map and are the three
   * ConstraintLayouts whose tags the constructor clears.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  static {
    idIndexMap.put(R.id.leftReaction, 3);
    idIndexMap.put(R.id.rightReaction, 4);
    idIndexMap.put(R.id.imCheck, 5);
    idIndexMap.put(R.id.leftMessage, 6);
    idIndexMap.put(R.id.memberAvatar, 7);
    idIndexMap.put(R.id.llTextContent, 8);
    idIndexMap.put(R.id.tvMemberName, 9);
    idIndexMap.put(R.id.imLeftMedia2, 10);
    idIndexMap.put(R.id.leftPlay2, 11);
    idIndexMap.put(R.id.leftVerticalRule, 12);
    idIndexMap.put(R.id.imLeftMedia1, 13);
    idIndexMap.put(R.id.leftPlay1, 14);
    idIndexMap.put(R.id.leftReactVRuler, 15);
    idIndexMap.put(R.id.leftReactHRuler, 16);
    idIndexMap.put(R.id.imRightMedia2, 17);
    idIndexMap.put(R.id.rightPlay2, 18);
    idIndexMap.put(R.id.RightVerticalRule, 19);
    idIndexMap.put(R.id.imRightMedia1, 20);
    idIndexMap.put(R.id.rightPlay1, 21);
    idIndexMap.put(R.id.rightReactVRuler, 22);
    idIndexMap.put(R.id.rightReactHRuler, 23);
    idIndexMap.put(R.id.tvMessageStatus, 24);
  }

  public MessageItemBinding(View view) {
    // 25 is one past the highest mapped slot, 24.
    this(view, androidx.databinding.ViewDataBinding.Q(view, 25, idIndexMap));
  }
  private MessageItemBinding(View view, Object[] bindings) {
      // Arguments follow the parent's parameter order, not slot order. Slot 19 comes first and
      // slot 0 is twelfth, so swapping two casts of the same type would still compile but wire the
      // wrong view.
      super(view
      , (View) bindings[19]
      , (RoundedImageView) bindings[13]
      , (RoundedImageView) bindings[10]
      , (RoundedImageView) bindings[20]
      , (RoundedImageView) bindings[17]
      , (ImageView) bindings[14]
      , (ImageView) bindings[11]
      , (View) bindings[16]
      , (View) bindings[15]
      , (View) bindings[3]
      , (View) bindings[12]
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[2]
      , (ImageView) bindings[21]
      , (ImageView) bindings[18]
      , (View) bindings[23]
      , (View) bindings[22]
      , (View) bindings[4]
      , (TextView) bindings[9]
      );
    this.layoutFirst.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.layoutSecond.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts at 0x2 rather than 0x1; any non-zero value keeps hasPendingBindings true until executeBindings clears it.
        this.dirtyFlags = 0x2L;
    }
    T();
}

  /**
   * Makes no view writes; it only resets the flag, so repeated calls are harmless.
   */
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

    /**
     * Returns false for every field, since this binding observes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
