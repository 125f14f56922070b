/*
 * Base holder for a message row. It looks up the row's shared views once in the constructor, then
 * fills them on each bind. bindMessage first works out where the message sits in a run of
 * consecutive bubbles and caches that in messageTextBorder. It then uses that value to decide
 * whether the avatar and member name show. It also sets the selection check icon, picks the left
 * (incoming) or right (outgoing) bubble, and shows or hides the reaction badge for that side.
 * Subclasses supply the layout-specific binding and the two border types.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ItemClickListener;

import binding.BindingViewHolder;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import toast.AppUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public abstract class MessageViewHolder<T extends ViewDataBinding> extends BindingViewHolder {

  public static final int NONE;

  /**
   * 0 means bindMessage has not run yet; bindMessage sets it to 1 to 4, and getMessageTextBorder
   * throws while it is 0.
   */
  public int messageTextBorder;

  public final MessageAdapter adapter;

  /** The row's binding, typed for the holder of each layout. */
  public final T binding;

  public final ImageView checkIcon;
  public final TextView statusText;
  public final TextView memberName;
  public final AvatarView avatar;
  public final ConstraintLayout leftMessage;
  public final ConstraintLayout rightMessage;
  public final View messageRoot;

  public final View leftReaction;
  public final View leftReactHRuler;
  public final View leftReactVRuler;
  public final View rightReaction;
  public final View rightReactHRuler;
  public final View rightReactVRuler;

  static {
    NONE = 0;
  }

  public MessageViewHolder(MessageAdapter adapter, ViewDataBinding binding) {
    super(binding);
    this.adapter = adapter;
    this.binding = (T) binding;

    // Each view is looked up once here rather than on every bind; a view missing from a given
    // layout comes back null, which is why the reaction views are null-checked later.
    this.checkIcon = binding.m.findViewById(R.id.imCheck);
    this.messageRoot = binding.m.findViewById(R.id.llRootMessage);
    this.leftMessage = binding.m.findViewById(R.id.leftMessage);
    this.rightMessage = binding.m.findViewById(R.id.rightLlMessage);
    this.avatar = binding.m.findViewById(R.id.memberAvatar);
    this.memberName = binding.m.findViewById(R.id.tvMemberName);
    this.statusText = binding.m.findViewById(R.id.tvMessageStatus);
    this.rightReaction = binding.m.findViewById(R.id.rightReaction);
    this.leftReaction = binding.m.findViewById(R.id.leftReaction);
    this.leftReactVRuler = binding.m.findViewById(R.id.leftReactVRuler);
    this.leftReactHRuler = binding.m.findViewById(R.id.leftReactHRuler);
    this.rightReactVRuler = binding.m.findViewById(R.id.rightReactVRuler);
    this.rightReactHRuler = binding.m.findViewById(R.id.rightReactHRuler);
  }

  public void bindMessage(int position) {
    ArrayList<Message> messages = adapter.messages;
    // Two neighbours join when they share direction and memberId and both are bubbles. For
    // example, three joined incoming bubbles at positions 2, 3 and 4 get 1, 2 and 3, while a
    // message joined to neither neighbour gets 4. Position 0 never joins a previous message, and
    // the last position never joins a next one.
    boolean joinsPrevious = position > 0
        && messages.get(position).incoming == messages.get(position - 1).incoming
        && messages.get(position).memberId == messages.get(position - 1).memberId
        && BindingAdapters.isBubble(messages.get(position)) && BindingAdapters.isBubble(messages.get(position - 1));
    boolean joinsNext = position < messages.size() - 1
        && messages.get(position).incoming == messages.get(position + 1).incoming
        && messages.get(position).memberId == messages.get(position + 1).memberId
        && BindingAdapters.isBubble(messages.get(position)) && BindingAdapters.isBubble(messages.get(position + 1));
    // Place in a group of messages: 1 = first, 2 = middle, 3 = last, 4 = standalone.
    this.messageTextBorder = !joinsPrevious && !joinsNext ? 4 : joinsPrevious ? (joinsNext ? 2 : 3) : 1;

    // A new listener is created on every bind so that it captures the current position.
    messageRoot.setOnClickListener(new ItemClickListener(adapter, position, this));

    // The icon only shows in selection mode, but its image and tint are still updated below so it
    // is correct when the mode is switched on.
    checkIcon.setVisibility(adapter.isSelectionMode ? View.VISIBLE : View.GONE);
    if (adapter.messages.get(position).selected) {
      checkIcon.setImageResource(R.drawable.ic_baseline_check_circle_24);
      ArrayList reactionIcons = AppUtils.REACTION_ICONS;
      Context context = checkIcon.getContext();
      // A selected message gets a filled check tinted with the accent colour; an unselected one
      // gets a grey empty circle.
      checkIcon.setColorFilter(AppUtils.getAccentColor(context));
    } else {
      checkIcon.setImageResource(R.drawable.ic_circle_uncheck_grey_24);
      Context context = checkIcon.getContext();
      checkIcon.setColorFilter(ContextCompat.getColor(context, R.color.md_grey_600));
    }

    if (adapter.messages.get(position).incoming) {
      leftMessage.setVisibility(View.VISIBLE);
      rightMessage.setVisibility(View.GONE);

      // A memberId of -1 or a missing sender hides both the avatar and the name for this incoming
      // message.
      if (adapter.messages.get(position).memberId == -1L || adapter.messages.get(position).sender == null) {
        avatar.setVisibility(View.GONE);
        memberName.setVisibility(View.GONE);
      } else {
        avatar.setChatModel(adapter.messages.get(position).sender);
        ChatModel member = adapter.messages.get(position).sender;
        // Falls back to the phone number when the name is null or blank.
        String name = member.name != null
            && !StringsKt.isBlank(member.name)
            ? member.name
            : member.phone;
        memberName.setText(name);
        // The avatar only shows on the last (3) or standalone (4) message of a group. INVISIBLE
        // keeps its space, so the bubbles above it stay aligned. The name only shows on the first
        // (1) or standalone (4) message; GONE removes its space. getMessageTextBorder cannot throw
        // here because the value was just set.
        avatar.setVisibility(getMessageTextBorder() != 3
                && getMessageTextBorder() != 4 ? View.INVISIBLE : View.VISIBLE);
        memberName.setVisibility(
            getMessageTextBorder() != 1 && getMessageTextBorder() != 4
                ? View.GONE : View.VISIBLE);
      }

      if (leftReaction != null) {
        // A reactionType of 1 hides the badge and both rulers; any other value shows them and
        // passes the type to setBorder, with true marking the left side.
        if (adapter.messages.get(position).reactionType != 1) {
          leftReaction.setVisibility(View.VISIBLE);
          if (leftReactVRuler != null) {
            leftReactVRuler.setVisibility(View.VISIBLE);
          }
          if (leftReactHRuler != null) {
            leftReactHRuler.setVisibility(View.VISIBLE);
          }
          ImageView messageReaction =
              leftReaction.findViewById(R.id.imMessageReaction);
          BindingAdapters.setBorder(messageReaction, true,
              adapter.messages.get(position).reactionType);
        } else {
          leftReaction.setVisibility(View.GONE);
          if (leftReactVRuler != null) {
            leftReactVRuler.setVisibility(View.GONE);
          }
          if (leftReactHRuler != null) {
            leftReactHRuler.setVisibility(View.GONE);
          }
        }
      }

      // Incoming messages never show a status line.
      statusText.setVisibility(View.GONE);
    } else {
      leftMessage.setVisibility(View.GONE);
      rightMessage.setVisibility(View.VISIBLE);
      // Only a message flagged lastInGroup shows its status. The text is the delivered string
      // while the message is unread, otherwise its formatted time.
      statusText.setVisibility(adapter.messages.get(position).lastInGroup ? View.VISIBLE : View.GONE);
      if (adapter.messages.get(position).unread) {
        statusText.setText(statusText.getContext().getText(R.string.delivered));
      } else {
        statusText.setText(
            BindingAdapters.formatTime(
                binding.m.getContext(),
                    adapter.messages.get(position).time, false)
        );
      }
      if (rightReaction != null) {
        // Mirrors the left-side reaction logic, passing false to setBorder for the right side.
        if (adapter.messages.get(position).reactionType != 1) {
          rightReaction.setVisibility(View.VISIBLE);
          if (rightReactHRuler != null) {
            rightReactHRuler.setVisibility(View.VISIBLE);
          }
          if (rightReactVRuler != null) {
            rightReactVRuler.setVisibility(View.VISIBLE);
          }
          ImageView messageReaction =
              rightReaction.findViewById(R.id.imMessageReaction);
          BindingAdapters.setBorder(messageReaction, false,
                  adapter.messages.get(position).reactionType);
        } else {
          rightReaction.setVisibility(View.GONE);
          if (rightReactHRuler != null) {
            rightReactHRuler.setVisibility(View.GONE);
          }
          if (rightReactVRuler != null) {
            rightReactVRuler.setVisibility(View.GONE);
          }
        }
      }
    }
  }

  public abstract int getLeftBorderType();

  public abstract int getRightBorderType();

  /**
   * Returns the value cached by the last bindMessage call and throws if the holder has not been
   * bound yet.
   */
  public final int getMessageTextBorder() {
    if (this.messageTextBorder != 0) {
      return this.messageTextBorder;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("messageTextBorder");
      throw null;
    }
  }
}
