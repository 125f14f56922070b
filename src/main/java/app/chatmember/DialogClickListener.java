/*
 * Click handler for a SydeViaDialog's buttons: kind 0 is the confirm button, and any other kind
 * only dismisses. On confirm it reads the dialog's listener and adapter and collects the selected
 * ChatModel rows. It then passes them to the view model of the ClickDispatcher's target fragment
 * and closes the dialog.
 */
package app.chatmember;

import android.os.Handler;
import android.view.View;

import app.chat.ClickDispatcher;
import app.chat3.ChatFragment;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.ChatModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseRecyclerAdapter;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Set once at construction: 0 runs the confirm branch, and any other value runs the plain
     * dismiss branch.
     */
    public final int kind;
    public final SydeViaDialog owner;

    public DialogClickListener(SydeViaDialog dialog, int i) {
        this.kind = i;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0: hand the picked chats to the listener, then dismiss; otherwise only dismiss
        switch (this.kind) {
            case 0:
                SydeViaDialog dialog = this.owner;
                int i = SydeViaDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                OnListener listener = dialog.listener;
                if (listener != null) {
                    BaseRecyclerAdapter adapter = dialog.mAdapter;
                    // mAdapter must be set before the first confirm click; if it is missing, this
                    // throws instead of dismissing.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    ArrayList list = adapter.items;
                    // Keeps the selected rows in adapter order, e.g. items A (selected), B, C
                    // (selected) give [A, C].
                    ArrayList arrayList = new ArrayList();
                    for (Object element : list) {
                        if (((ChatModel) element).selected) {
                            arrayList.add(element);
                        }
                    }
                    // The listener must be a ClickDispatcher or the cast throws; its what field
                    // picks which screen receives the selection.
                    switch (((ClickDispatcher) listener).what) {
                        case 0:
                            ChatFragment fragment = (ChatFragment) ((ClickDispatcher) listener).target;
                            fragment.getViewModel().onChatsPicked(arrayList);
                            Handler targetHandler = fragment.handler;
                            // The empty message is posted 500 ms after the view model gets the
                            // list, so the handler's work runs after onChatsPicked.
                            targetHandler.sendMessageDelayed(targetHandler.obtainMessage(), 500);
                            break;
                        default:
                            ConversationScreen fragment2 = (ConversationScreen) ((ClickDispatcher) listener).target;
                            // Only the first selected chat is passed on; with nothing selected,
                            // get(0) throws IndexOutOfBoundsException.
                            fragment2.getViewModel().onChatPicked(true, (ChatModel) arrayList.get(0));
                            break;
                    }
                }
                // Runs whether or not a listener was set, so a confirm click that throws nothing
                // always closes the dialog.
                dialog.dismiss();
                return;
            default:
                SydeViaDialog dialog2 = this.owner;
                int i2 = SydeViaDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                return;
        }
    }
}
