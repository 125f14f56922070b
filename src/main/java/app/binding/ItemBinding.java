/*
 * Holds an icon, a root layout, a title and two divider views. Four of these are exposed a second
 * time under timeline names. The alias fields are assigned from the same constructor arguments, so
 * each pair points to one view object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public static final int defaultVisibility = View.VISIBLE;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View dividerTop;

  public final View dividerBottom;

  // The same views under the names the timeline rows give them.
  public final TextView tvTime;

  public final ImageView imMaker;

  public final View lineTop;

  public final View lineBottom;

  public ItemBinding(View _root, ImageView iconView,
      ConstraintLayout rootLayout, TextView titleText, View dividerTop, View dividerBottom) {
    super(0, _root, null);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    // tvTime is titleText, imMaker is iconView, lineTop is dividerTop and lineBottom is
    // dividerBottom.
    this.tvTime = titleText;
    this.imMaker = iconView;
    this.lineTop = dividerTop;
    this.lineBottom = dividerBottom;
  }
}
