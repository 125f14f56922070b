/*
 * Holds the views of a conversation row along with two flags, isMuted and isOnline, which set the
 * visibility of its icons and divider. isOnline changes through setOnline(), which the
 * implementing class marks dirty. isMuted has no setter, so assigning it does not set a bit by
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.avatar.SmallGroupAvatarView;

public abstract class ConversationItemBinding extends ViewDataBinding {
  public static final int defaultVisibility = View.VISIBLE;

  public final SmallGroupAvatarView avatarView;

  public final ImageView unreadIcon;

  public final ImageView muteIcon;

  public final ImageView statusIcon;

  public final ImageView iconView;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final TextView dateText;

  public final TextView messageText;

  public final TextView nameText;

  public Boolean isMuted;

  public Boolean isOnline;

  public ConversationItemBinding(View _root,
      SmallGroupAvatarView avatarView, ImageView unreadIcon, ImageView muteIcon,
      ImageView statusIcon, ImageView iconView, ConstraintLayout contentLayout, View divider,
      TextView dateText, TextView messageText, TextView nameText) {
    super(0, _root, null);
    this.avatarView = avatarView;
    this.unreadIcon = unreadIcon;
    this.muteIcon = muteIcon;
    this.statusIcon = statusIcon;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.dateText = dateText;
    this.messageText = messageText;
    this.nameText = nameText;
  }

  /**
   * The implementation stores the value and sets the isOnline dirty bit, 0x2.
   */
  public abstract void setOnline(Boolean value);
}
