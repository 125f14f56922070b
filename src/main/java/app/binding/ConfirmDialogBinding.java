/*
 * Holds the two buttons and the message of a confirm dialog, plus a hidden flag. The implementing
 * class reads that flag to show or hide the message and a divider.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final TextView negativeButton;

  public final TextView positiveButton;

  public final TextView messageText;

  /**
   * Assigning it directly sets no dirty bit, so it takes effect only on a pass that already has
   * 0x3 bits set.
   */
  public Boolean hidden;

  public ConfirmDialogBinding(View _root, TextView negativeButton,
      TextView positiveButton, TextView messageText) {
    super(0, _root, null);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageText = messageText;
  }
}
