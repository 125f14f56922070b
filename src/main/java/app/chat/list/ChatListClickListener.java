package app.chat.list;

import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.f0_2;

import app.binding.ChatListBinding;
import app.chat.ClickDispatcher;
import app.dialog2.ConfirmationDialog;

import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import state.LoadingEvent;

import java.util.ArrayList;
import java.util.Collection;

import v4.DialogFactory;

/**
 * One listener for several chat list controls. actionType 0 asks to confirm deletion, 1 opens the
 * action popup, 2 processes the adapter items, and any other value depends on selection mode.
 */
public final class ChatListClickListener implements View.OnClickListener {

    public final int actionType;

    public final ChatListScreen screen;

    public ChatListClickListener(ChatListScreen screen, int actionType) {
        this.actionType = actionType;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        final int DEFAULT_INDEX = ChatListScreen.DEFAULT_INDEX;

        switch (this.actionType) {
            case 0:
                final ChatListScreen target = this.screen;
                rc.i_2.k(target, "this$0");
                final int NO_FLAGS = ConfirmationDialog.NO_FLAGS;
                final Resources resources = target.getMainActivity().getResources();
                final ArrayList items = target.adapter.items;
                // Counts the chats with selected set, and the count picks the plural form of the
                // title. For example, 1 gives the singular title and 3 the plural one. If the
                // counter ever wraps to negative, the loop ends with an exception.
                int selectedCount;
                if (items instanceof Collection && items.isEmpty()) {
                    selectedCount = 0;
                } else {
                    selectedCount = 0;
                    for (ChatModel chat : (ArrayList<ChatModel>) items) {
                        if (chat.selected && ++selectedCount < 0) {
                            rc.i_2.Z();
                            throw null;
                        }
                    }
                }
                final String title = resources.getQuantityString(R.plurals.title_delete_chat, selectedCount);

                final String negativeTitle = target.getString(R.string.action_cancel);
                rc.i_2.j(negativeTitle, "getString(R.string.action_cancel)");

                final String positiveTitle = target.getString(R.string.action_delete);
                rc.i_2.j(positiveTitle, "getString(R.string.action_delete)");

                final ConfirmationDialog dialog = DialogFactory.createConfirmation(new CappuccinoAlertStyle(title, negativeTitle, positiveTitle));
                // The dialog's answer goes to ClickDispatcher(0, target) through mainHandler,
                // which DialogButtonListener calls before Z.
                dialog.mainHandler = new ClickDispatcher(0, target);
                // The tag "Cofirmation" is spelled as shown. Any lookup of this dialog by tag must
                // use the same string.
                dialog.e0(target.getMainActivity().getSupportFragmentManager(), "Cofirmation");
                break;

            case 1:
                final ChatListScreen target2 = this.screen;
                rc.i_2.k(target2, "this$0");
                rc.i_2.j(view, "it");
                target2.showActionPopup(view, true);
                break;

            case 2:
                final ChatListScreen target3 = this.screen;
                rc.i_2.k(target3, "this$0");
                final ChatListViewModel model = target3.getViewModel();
                final ArrayList selectedItems = target3.adapter.items;
                model.getClass();
                rc.i_2.k(selectedItems, "list");
                final f0_2 selectionState = model.selectedChatsState;
                // Ignore the click while a previous run is still loading
                if (!(selectionState.d() instanceof LoadingEvent)) {
                    // LoadingEvent is set before the launch so the guard above sees it at once.
                    // Until selectedChatsState holds something else, later clicks do nothing.
                    selectionState.j(new LoadingEvent());
                    uc.g_2.E(id.b0_2.y(model), null, new SelectedChatsCoroutine(selectedItems, model, null), 3);
                }
                break;

            default:
                final ChatListScreen target4 = this.screen;
                rc.i_2.k(target4, "this$0");
                // In selection mode the click toggles the menu and disables the search hint.
                // Otherwise it opens the popup with false, where case 1 passes true.
                if (target4.adapter.selectionMode) {
                    target4.getViewModel().toggleMenu();
                    ((ChatListBinding) target4.getBinding()).searchHint.setEnabled(false);
                } else {
                    rc.i_2.j(view, "it");
                    target4.showActionPopup(view, false);
                }
                break;
        }
    }

}
