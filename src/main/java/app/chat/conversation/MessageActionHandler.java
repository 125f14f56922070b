/*
 * Handles item taps for two lists on the conversation screen, and kind chooses which list. Kind 0
 * reacts to a tapped message: type 1 messages get a popup of pencil and trash actions whose choice
 * goes to ReactionSelectionHandler, and every other type opens the emoji reaction overlay built
 * from snapshots of the item and the whole screen. Any other kind removes one attachment from the
 * pending message in the view model.
 */
package app.chat.conversation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.binding.ConversationBinding;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;
import action.ActionItem;
import app.chat.adapter.BindingAdapters;
import app.reaction.EmojiReactionFragment;
import recycler.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import toast.AppUtils;

import java.util.ArrayList;

public final class MessageActionHandler implements OnItemClickListener {
    public final int kind;
    public final ConversationScreen screen;

    public MessageActionHandler(ConversationScreen conversationScreen, int i) {
        this.kind = i;
        this.screen = conversationScreen;
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        switch (this.kind) {
            case 0: {
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(message, "item");
                if (message.type == 1) {
                    int flag = ConversationScreen.DEFAULT_FLAG;
                    this.screen.getClass();
                    ArrayList arrayList = new ArrayList();
                    // Position 0 gets only the edit action. Any later position gets the
                    // action_click_on_time_message strings, the first with the pencil icon and the
                    // rest with the trash icon, and the position is passed on to the choice
                    // handler.
                    if (i == 0) {
                        String title = this.screen.getString(R.string.action_edit);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.action_edit)");
                        arrayList.add(new ActionItem(R.drawable.ic_pencil, title));
                    } else {
                        String[] stringArray = this.screen.getResources().getStringArray(R.array.action_click_on_time_message);
                        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…ime_message\n            )");
                        int length = stringArray.length;
                        for (int index = 0; index < length; index++) {
                            arrayList.add(new ActionItem(index == 0 ? R.drawable.ic_pencil : R.drawable.ic_trash, stringArray[index]));
                        }
                    }
                    this.screen.getPopupMenu().show(view, arrayList, new ReactionSelectionHandler(this.screen, message, i));
                    return;
                }
                int flag = ConversationScreen.DEFAULT_FLAG;
                this.screen.getClass();
                ArrayList reactionIcons = AppUtils.REACTION_ICONS;
                MainActivity mainActivity = this.screen.getMainActivity();
                EditText editText = ((ConversationBinding) this.screen.getBinding()).edTextMessage;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.edTextMessage");
                AppUtils.hideKeyboard(mainActivity, editText);
                Bitmap itemBitmap = BindingAdapters.viewToBitmap(view);
                View root = ((ConversationBinding) this.screen.getBinding()).m;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                Bitmap backgroundBitmap = BindingAdapters.viewToBitmap(root);
                // Either snapshot may be null, and then the overlay does not open and the tap has
                // no effect beyond hiding the keyboard.
                if (backgroundBitmap != null && itemBitmap != null) {
                    EmojiReactionFragment emojiReactionFragment = new EmojiReactionFragment();
                    Bundle bundle = new Bundle();
                    // The two bitmaps and the message go into the arguments under Key_Bg, Key_Item
                    // and Key_Message. point and the ReactionTarget are set on the fragment
                    // directly, so they are not part of the arguments.
                    bundle.putParcelable("Key_Bg", backgroundBitmap);
                    bundle.putParcelable("Key_Item", itemBitmap);
                    bundle.putParcelable("Key_Message", message);
                    emojiReactionFragment.setArguments(bundle);
                    emojiReactionFragment.point = this.screen.point;
                    // ReactionTarget stores the item snapshot as beforeBitmap and the screen
                    // snapshot as afterBitmap.
                    emojiReactionFragment.bitmapPair = new ReactionTarget(itemBitmap, backgroundBitmap, this.screen);
                    emojiReactionFragment.show(this.screen.getParentFragmentManager(), "AddReaction");
                    return;
                }
                return;
            }
            default: {
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                int flag = ConversationScreen.DEFAULT_FLAG;
                ConversationViewModel viewModel = this.screen.getViewModel();
                Message current = viewModel.currentMessage;
                // currentMessage must be non-null when an attachment is tapped, and checkNotNull
                // throws otherwise.
                Intrinsics.checkNotNull(current);
                // Removal is by position i, and the path passed in obj is not consulted. For
                // example, three attachments and a tap at index 1 leave two and the message is
                // republished; removing the last one resets the pending message instead.
                current.attachments.remove(i);
                Message remaining = viewModel.currentMessage;
                Intrinsics.checkNotNull(remaining);
                if (remaining.attachments.isEmpty()) {
                    viewModel.resetCurrentMessage();
                    return;
                }
                MutableLiveData liveData = viewModel.messageLiveData;
                Message latest = viewModel.currentMessage;
                Intrinsics.checkNotNull(latest);
                // Setting the same object again notifies observers of messageLiveData that its
                // attachment list changed.
                liveData.setValue(latest);
                return;
            }
        }
    }
}
