/*
 * One click listener type serves several conversation controls, and kind chooses the behaviour.
 * The kinds cover the compose action, going back, editing the chat behind an interstitial, the add
 * menu, capture with a permission request, and deleting the selected messages. Each branch reads
 * state from the ConversationScreen it was built with and hands the work back to that screen or to
 * a dialog it opens.
 */
package app.chat.conversation;

import android.view.View;

import app.chat.ClickDispatcher;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import action.ActionItem;
import permission.PermissionUtils;
import recycler.BaseRecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;
import voice.AddVoiceDialog;

import java.util.ArrayList;

public final class ConversationClickHandler implements View.OnClickListener {
    public final int kind;
    public final ConversationScreen screen;

    public ConversationClickHandler(ConversationScreen conversationScreen, int i) {
        this.kind = i;
        this.screen = conversationScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Message message = this.screen.getViewModel().currentMessage;
                // True while the pending message has no content, in which case the voice dialog opens instead of the menu
                boolean isEmpty = true;
                // A null pending message counts as empty. For the text type, empty means null or
                // zero-length content, so "hi" is not empty; any other type counts as empty unless
                // it is 3, 4 or 5.
                if (message != null) {
                    switch (message.type == Message.WHATSAPP_MESSAGE_TEXT ? 1 : 0) {
                        case 1:
                            String text = message.content;
                            isEmpty = text == null || text.length() == 0;
                            break;
                        default:
                            int type = message.type;
                            isEmpty = !(type == 5 || type == 3 || type == 4);
                            break;
                    }
                }
                if (!isEmpty) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    String[] stringArray = this.screen.getResources().getStringArray(R.array.action_create_message);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…_create_message\n        )");
                    ArrayList arrayList = new ArrayList();
                    int length = stringArray.length;
                    for (int i = 0; i < length; i++) {
                        // The first string gets the send icon and every later one gets the receive
                        // icon; ClickDispatcher with kind 1 receives the chosen item.
                        arrayList.add(new ActionItem(i == 0 ? R.drawable.ic_action_send_message : R.drawable.ic_action_receive_message, stringArray[i]));
                    }
                    this.screen.getPopupMenu().show(view, arrayList, new ClickDispatcher(1, this.screen));
                    return;
                }
                AddVoiceDialog addVoiceDialog = new AddVoiceDialog();
                // ScreenHolder gives the dialog a reference back to this screen.
                addVoiceDialog.listener = new ScreenHolder(this.screen);
                addVoiceDialog.show(this.screen.getParentFragmentManager(), "Add-Voice");
                return;
            }
            case 1: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.handleBackPress();
                return;
            }
            case 2: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // ConversationEventHandler kind 0 is passed to showInterstitial as the callback,
                // and it opens the ChatFragment for this chat.
                this.screen.getMainActivity().showInterstitial(new ConversationEventHandler(this.screen, 0));
                return;
            }
            case 3: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Kinds 3 and 5 behave the same way, anchoring the add menu at the clicked view.
                this.screen.showAddMenu(view);
                return;
            }
            case 4: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                if (PermissionUtils.hasPermissions(this.screen.getMainActivity())) {
                    this.screen.startCapture();
                    return;
                }
                // The flag is set before the request is launched, so it is already true when a
                // permission result comes back; if the permissions are already held, capture
                // starts directly.
                this.screen.isCaptureMode = true;
                String[] permissions = PermissionUtils.getPermissions();
                this.screen.resultLauncher.launch(permissions);
                return;
            }
            case 5: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this.screen.showAddMenu(view);
                return;
            }
            default: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                BaseRecyclerAdapter baseRecyclerAdapter = this.screen.mConversationAdapter;
                if (baseRecyclerAdapter != null) {
                    ArrayList items = baseRecyclerAdapter.items;
                    ArrayList selectedMessages = new ArrayList();
                    // Adapter order is kept. For example, items a (selected), b and c (selected)
                    // produce [a, c]; when nothing is selected, an empty list is still passed on.
                    for (Object item : items) {
                        if (((Message) item).selected) {
                            selectedMessages.add(item);
                        }
                    }
                    this.screen.showDeleteConfirmation(selectedMessages);
                    return;
                }
                // If the adapter was never assigned, this ends in an
                // UninitializedPropertyAccessException instead of doing nothing.
                Intrinsics.throwUninitializedPropertyAccessException("mConversationAdapter");
                throw null;
            }
        }
    }
}
