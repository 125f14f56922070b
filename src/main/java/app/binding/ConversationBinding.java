/*
 * Holds typed references to the conversation screen's views, all set once through one constructor
 * that a subclass must call because the class is abstract. It also has a view model slot that the
 * constructor never sets, so it starts null. Five extra fields hold second references to views
 * already kept under other names, so both names reach the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.jalmelia.fakeimess.ui.widget.avatar.BigGroupAvatarView;

import eightbitlab.com.blurview.BlurView;

public abstract class ConversationBinding extends androidx.databinding.ViewDataBinding {

  public final BigGroupAvatarView avatarView;
  public final ImageButton btAttach;
  public final ImageButton btBack;
  public final ImageButton btCall;
  public final ImageButton btEmoji;
  public final ImageButton btMore;
  public final ImageButton btSend;
  public final ImageButton btVideoCall;
  public final LinearLayout layoutFooter;
  public final ConstraintLayout layoutContent;
  public final EditText edtMessage;
  public final ShapeableImageView imgBackground;
  public final LinearLayout layoutInput;
  public final ConstraintLayout layoutRoot;
  public final RecyclerView rvMessages;
  public final RecyclerView rvSuggestions;
  public final BlurView blurView;
  public final RelativeLayout layoutReply;
  public final TextView tvTitle;
  /**
   * Not final and not assigned in the constructor, so it stays null until something outside this
   * class sets it.
   */
  public ConversationViewModel viewModel;
  /** The views under the names of their ids, as the screen and its handlers read them. */
  public final EditText edTextMessage;
  public final ShapeableImageView myImageViewSticker;
  public final RecyclerView rvExtras;
  public final ConstraintLayout rootLayout;
  public final RelativeLayout ibChatHeader;

  /**
   * Parameters come in a different order from the field declarations; for example, layoutReply is
   * ninth and edtMessage tenth. A caller must follow this parameter list, not the field list,
   * because swapped arguments of the same type compile but bind the wrong view.
   */
  public ConversationBinding(View root, BigGroupAvatarView avatarView, ImageButton btAttach,
      ImageButton btBack, ImageButton btCall, ImageButton btEmoji, ImageButton btMore,
      ImageButton btSend, RelativeLayout layoutReply, EditText edtMessage, ImageButton btVideoCall,
      LinearLayout layoutFooter, ConstraintLayout layoutContent, ConstraintLayout layoutRoot,
      LinearLayout layoutInput, ShapeableImageView imgBackground, RecyclerView rvMessages,
      RecyclerView rvSuggestions, BlurView blurView, TextView tvTitle) {
    super(9, root, null);
    this.avatarView = avatarView;
    this.btAttach = btAttach;
    this.btBack = btBack;
    this.btCall = btCall;
    this.btEmoji = btEmoji;
    this.btMore = btMore;
    this.btSend = btSend;
    this.btVideoCall = btVideoCall;
    this.layoutFooter = layoutFooter;
    this.layoutContent = layoutContent;
    this.edtMessage = edtMessage;
    this.imgBackground = imgBackground;
    this.layoutInput = layoutInput;
    this.layoutRoot = layoutRoot;
    this.rvMessages = rvMessages;
    this.rvSuggestions = rvSuggestions;
    this.blurView = blurView;
    this.layoutReply = layoutReply;
    this.tvTitle = tvTitle;
    // Each alias gets the same parameter as its twin above, so edTextMessage and edtMessage are
    // one EditText, and a change made through either name shows through the other.
    this.edTextMessage = edtMessage;
    this.myImageViewSticker = imgBackground;
    this.rvExtras = rvSuggestions;
    this.rootLayout = layoutRoot;
    this.ibChatHeader = layoutReply;
  }
}
