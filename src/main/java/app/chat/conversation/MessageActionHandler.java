package app.chat.conversation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.f0_2;

import app.binding.ConversationBinding;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;
import imaging.TextBindingAdapter;
import menu.ActionItem;
import app.reaction.EmojiReactionFragment;
import recycler.OnItemClickListener;
import runtime.RuntimeHelpers;
import toast.AppUtils;

import java.util.ArrayList;

/**
 * Kind 0 handles taps on conversation messages. Any other kind removes one media path from the
 * pending message.
 */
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
                RuntimeHelpers.checkNotNullParameter(view, "view");
                RuntimeHelpers.checkNotNullParameter(message, "item");
                // Type 1 messages get an edit menu. Every other type opens the reaction picker.
                if (message.type == 1) {
                    int flag = ConversationScreen.DEFAULT_FLAG;
                    this.screen.getClass();
                    ArrayList arrayList = new ArrayList();
                    // Position 0 gets only the edit entry. Later positions take all of
                    // action_click_on_time_message, with a pencil on the first entry and a trash
                    // icon on the rest.
                    if (i == 0) {
                        String title = this.screen.o(R.string.action_edit);
                        RuntimeHelpers.checkNotNullExpressionValue(title, "getString(R.string.action_edit)");
                        arrayList.add(new ActionItem(R.drawable.ic_pencil, title));
                    } else {
                        String[] stringArray = this.screen.n().getStringArray(R.array.action_click_on_time_message);
                        RuntimeHelpers.checkNotNullExpressionValue(stringArray, "resources.getStringArray…ime_message\n            )");
                        int length = stringArray.length;
                        for (int index = 0; index < length; index++) {
                            arrayList.add(new ActionItem(index == 0 ? R.drawable.ic_pencil : R.drawable.ic_trash, stringArray[index]));
                        }
                    }
                    // The chosen index is read against this list, so at position 0 only choice 0
                    // can arrive.
                    this.screen.getPopupMenu().show(view, arrayList, new ReactionSelectionHandler(this.screen, message, i));
                    return;
                }
                int flag = ConversationScreen.DEFAULT_FLAG;
                this.screen.getClass();
                ArrayList reactionIcons = AppUtils.REACTION_ICONS;
                MainActivity mainActivity = this.screen.getMainActivity();
                EditText editText = ((ConversationBinding) this.screen.getBinding()).edTextMessage;
                RuntimeHelpers.checkNotNullExpressionValue(editText, "binding.edTextMessage");
                AppUtils.hideKeyboard(mainActivity, editText);
                Bitmap itemBitmap = TextBindingAdapter.viewToBitmap(view);
                View root = ((ConversationBinding) this.screen.getBinding()).m;
                RuntimeHelpers.checkNotNullExpressionValue(root, "binding.root");
                Bitmap backgroundBitmap = TextBindingAdapter.viewToBitmap(root);
                // If either capture is null, no picker is shown and the tap does nothing.
                if (backgroundBitmap != null && itemBitmap != null) {
                    EmojiReactionFragment emojiReactionFragment = new EmojiReactionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Key_Bg", backgroundBitmap);
                    bundle.putParcelable("Key_Item", itemBitmap);
                    bundle.putParcelable("Key_Message", message);
                    emojiReactionFragment.W(bundle);
                    // Item bitmap first, background second, which is the opposite of the bundle
                    // order above.
                    emojiReactionFragment.bitmapPair = new ReactionTarget(itemBitmap, backgroundBitmap, this.screen);
                    emojiReactionFragment.e0(this.screen.m(), "AddReaction");
                    return;
                }
                return;
            }
            default: {
                // The path value is unused. Removal goes by position i, which must be a valid
                // index into the current paths.
                String path = (String) obj;
                RuntimeHelpers.checkNotNullParameter(view, "view");
                int flag = ConversationScreen.DEFAULT_FLAG;
                ConversationViewModel viewModel = this.screen.getViewModel();
                Message current = viewModel.currentMessage;
                // A pending message must exist, or this check fails.
                RuntimeHelpers.checkNotNull(current);
                current.paths.remove(i);
                Message remaining = viewModel.currentMessage;
                RuntimeHelpers.checkNotNull(remaining);
                // Removing the last path drops the whole pending message. Otherwise
                // messageLiveData is given the same message, now shorter by one path.
                if (remaining.paths.isEmpty()) {
                    viewModel.resetCurrentMessage();
                    return;
                }
                f0_2 liveData = viewModel.messageLiveData;
                Message latest = viewModel.currentMessage;
                RuntimeHelpers.checkNotNull(latest);
                liveData.j(latest);
                return;
            }
        }
    }
}
