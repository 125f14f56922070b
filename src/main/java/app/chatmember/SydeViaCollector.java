package app.chatmember;

import chatlist.ChatListError;
import chatlist.ChatListEvent;
import chatlist.Success;

import com.jalmelia.fakeimess.ui.dialog.listchat.SydeViaViewModel;
import com.prankmessage.model.local.ChatModel;

import qc.j_2;

import uc.e_2;

import app.coroutines.c_2;

/**
 * Collector that feeds SydeViaViewModel.events. Kind 0 forwards each event unchanged; any other
 * kind reshapes it.
 */
public final class SydeViaCollector implements c_2 {
    public final int kind;
    public final SydeViaViewModel model;

    public SydeViaCollector(SydeViaViewModel sydeViaViewModel, int i) {
        this.kind = i;
        this.model = sydeViaViewModel;
    }

    public final Object emit(ChatListEvent chatListEvent, e_2 continuation) {
        j_2 unit = j_2.a;
        switch (this.kind) {
            case 0:
                this.model.events.j(chatListEvent);
                break;
            default:
                // Any non-Success event, loading states included, becomes ChatListError(null). A
                // Success is re-sent carrying the chat's members instead of the chat.
                boolean z = chatListEvent instanceof Success;
                SydeViaViewModel sydeViaViewModel = this.model;
                if (!z) {
                    sydeViaViewModel.events.j(new ChatListError(null));
                    break;
                } else {
                    sydeViaViewModel.events.j(new Success(((ChatModel) ((Success) chatListEvent).data).members));
                    break;
                }
        }
        // Always returns j_2.a, and nothing here suspends.
        return unit;
    }

    @Override
    public final Object e(Object obj, e_2 continuation) {
        switch (this.kind) {
            case 0:
                return emit((ChatListEvent) obj, continuation);
            default:
                return emit((ChatListEvent) obj, continuation);
        }
    }
}
