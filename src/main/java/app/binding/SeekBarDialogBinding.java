/*
 * Holds the two buttons, seek bar and duration text of a seek bar dialog, plus two text views and
 * the running flag. setRunning() changes running in a way the implementing class marks dirty. The
 * two text views are the ones shown or hidden by that flag.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarDialogBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final TextView confirmButton;

  public final SeekBar seekBar;

  public final TextView durationText;

  public final TextView titleText;

  public final TextView subtitleText;

  public Boolean running;

  public SeekBarDialogBinding(
      View _root,
      TextView cancelButton,
      TextView confirmButton,
      SeekBar seekBar,
      TextView durationText,
      TextView titleText,
      TextView subtitleText
  ) {
    super(0, _root, null);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.seekBar = seekBar;
    this.durationText = durationText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The implementation stores the value and sets bit 0x1, so the next pass refreshes both text
   * views.
   */
  public abstract void setRunning(Boolean value);
}
