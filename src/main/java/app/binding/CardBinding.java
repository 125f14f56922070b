/*
 * Exposes the card, icon, root layout and title of the home item layout and inflates that layout.
 * It binds no variables, so these views are all it carries.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public abstract class CardBinding extends ViewDataBinding {
  public static final int defaultVisibility = View.VISIBLE;

  public final CardView cardView;

  public final ShapeableImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public CardBinding(View _root, CardView cardView,
      ShapeableImageView iconImage, ConstraintLayout rootLayout, TextView titleText) {
    super(0, _root, null);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  // The home adapter names the card and its layout after their ids (cvHome, llRoot).
  public CardView getCvHome() {
    return cardView;
  }

  public ConstraintLayout getItemLayout() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.item_home through ViewDataBinding.inflateInternal with no binding component.
   * When attachToParent is true, the new view is added to parent.
   */
  public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.item_home, parent, attachToParent, null);
  }
}
