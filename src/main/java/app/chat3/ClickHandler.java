/*
 * Routes clicks in the chat creation dialog by kind. Kinds 0 and 1 both create the chat from the
 * view model's current ChatModel. Kind 2 opens a popup of member actions anchored on the
 * add-member icon and hands the chosen item to a ClickDispatcher of kind 2 built on the same
 * fragment. Every other kind closes the fragment.
 */
package app.chat3;

import android.view.View;
import android.widget.ImageView;

import action.ActionItem;
import app.binding.CreateChatBinding;
import app.chat.ClickDispatcher;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;
import popup.ActionPopupMenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once at construction; selects the branch in onClick.
     */
    public final int kind;
    public final ChatFragment fragment;

    public ClickHandler(final int kind, final ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final ChatFragment fragment = this.fragment;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.close();
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ChatModel chatModel = fragment.getViewModel().chatModel;
                // createChat needs a model, so a null chatModel fails here with an exception and
                // never reaches createChat.
                Intrinsics.checkNotNull(chatModel);
                fragment.createChat(chatModel);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ChatModel chatModel = fragment.getViewModel().chatModel;
                Intrinsics.checkNotNull(chatModel);
                fragment.createChat(chatModel);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ImageView imAddMember = ((CreateChatBinding) fragment.getBinding()).imAddMember;
                Intrinsics.checkNotNullExpressionValue(imAddMember, "binding.imAddMember");
                // The titles come from a string array resource, so the popup shows exactly as many
                // entries as that array holds.
                final String[] stringArray = fragment.getResources().getStringArray(R.array.add_member_action_list);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026ber_action_list\n        )");
                final ArrayList list = new ArrayList<>();
                for (int length = stringArray.length, i = 0; i < length; ++i) {
                    int n;
                    // Only the first entry gets the create-chat icon and every later entry gets
                    // the playlist-add icon. For example, three titles give the icons create, add,
                    // add.
                    if (i == 0) {
                        n = R.drawable.ic_create_chat_2;
                    }
                    else {
                        n = R.drawable.ic_playlist_add_circle_24;
                    }
                    final String s = stringArray[i];
                    Intrinsics.checkNotNullExpressionValue(s, "actionTitles[i]");
                    final ActionItem element = new ActionItem(n, s);
                    list.add(element);
                }
                ((ActionPopupMenu) fragment.actionPopup.getValue()).show(imAddMember, list, new ClickDispatcher(2, fragment));
                return;
            }
        }
    }
}
