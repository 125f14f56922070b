/*
 * Handles clicks on the chat list screen's controls, and actionType picks the action when the
 * listener is built. Type 0 asks to delete the selected chats through a confirmation dialog. Type
 * 1 opens the action popup in one mode, and type 2 starts a coroutine over the adapter's chats.
 * Any other type either toggles the selection menu or opens the popup in the other mode. Every
 * branch works on the screen passed in, and the listener keeps no state of its own.
 */
package app.chat.list;

import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.ChatListBinding;
import app.chat.ClickDispatcher;
import app.dialog2.ConfirmationDialog;

import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import result.LoadingEvent;

import java.util.ArrayList;
import java.util.Collection;

import v4.DialogFactory;

public final class ChatListClickListener implements View.OnClickListener {

    /**
     * Chooses the branch onClick runs, and is fixed at construction.
     */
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
                Intrinsics.checkNotNullParameter(target, "this$0");
                final int NO_FLAGS = ConfirmationDialog.NO_FLAGS;
                final Resources resources = target.getMainActivity().getResources();
                final ArrayList items = target.adapter.items;
                // Counts the chats marked selected so the dialog title uses the right plural;
                // three selected rows, for example, pick the plural form for 3. An empty list
                // gives 0, just as the loop would.
                int selectedCount;
                if (items instanceof Collection && items.isEmpty()) {
                    selectedCount = 0;
                } else {
                    selectedCount = 0;
                    for (ChatModel chat : (ArrayList<ChatModel>) items) {
                        // Kotlin's count guard: if the int counter wraps past its maximum it turns
                        // negative, and the count fails instead of going on with a wrong number.
                        if (chat.selected && ++selectedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                final String title = resources.getQuantityString(R.plurals.title_delete_chat, selectedCount);

                final String negativeTitle = target.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(negativeTitle, "getString(R.string.action_cancel)");

                final String positiveTitle = target.getString(R.string.action_delete);
                Intrinsics.checkNotNullExpressionValue(positiveTitle, "getString(R.string.action_delete)");

                final ConfirmationDialog dialog = DialogFactory.createConfirmation(new CappuccinoAlertStyle(title, negativeTitle, positiveTitle));
                // The dialog passes its answer to this ClickDispatcher of kind 0 for the same
                // screen, and reads it only when a button is pressed.
                dialog.mainHandler = new ClickDispatcher(0, target);
                dialog.show(target.getMainActivity().getSupportFragmentManager(), "Cofirmation");
                break;

            case 1:
                final ChatListScreen target2 = this.screen;
                Intrinsics.checkNotNullParameter(target2, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Opens the action popup for the clicked view with true; the last branch passes
                // false when selection mode is off.
                target2.showActionPopup(view, true);
                break;

            case 2:
                final ChatListScreen target3 = this.screen;
                Intrinsics.checkNotNullParameter(target3, "this$0");
                final ChatListViewModel model = target3.getViewModel();
                final ArrayList selectedItems = target3.adapter.items;
                model.getClass();
                Intrinsics.checkNotNullParameter(selectedItems, "list");
                final MutableLiveData selectionState = model.selectedChatsState;
                // Ignore the click while a previous run is still loading
                if (!(selectionState.getValue() instanceof LoadingEvent)) {
                    // Setting the loading state first means a second click before the coroutine
                    // finishes falls into the guard above. The coroutine runs in the view model's
                    // scope, so it is tied to the view model rather than to the screen.
                    selectionState.setValue(new LoadingEvent());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UpdateReadStateCoroutineKt.updateReadState(selectedItems, model, cont));
                }
                break;

            default:
                final ChatListScreen target4 = this.screen;
                Intrinsics.checkNotNullParameter(target4, "this$0");
                // In selection mode the button toggles the menu and disables the search hint;
                // otherwise it opens the popup with false.
                if (target4.adapter.selectionMode) {
                    target4.getViewModel().toggleMenu();
                    ((ChatListBinding) target4.getBinding()).searchHint.setEnabled(false);
                } else {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    target4.showActionPopup(view, false);
                }
                break;
        }
    }

}
