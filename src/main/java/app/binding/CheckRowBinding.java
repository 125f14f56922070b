/*
 * Holds the check icon, root layout and title of a check row. The row binds no variables, so these
 * fields are fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckRowBinding extends ViewDataBinding {
  public static final int defaultVisibility = View.VISIBLE;

  public final ImageView checkIcon;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public CheckRowBinding(View _root, ImageView checkIcon,
      ConstraintLayout rootLayout, TextView titleText) {
    super(0, _root, null);
    this.checkIcon = checkIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
