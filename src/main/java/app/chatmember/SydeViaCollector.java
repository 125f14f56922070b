/*
 * Pushes each ChatListEvent collected from a flow into SydeViaViewModel's events holder and
 * returns Unit without suspending.
 */
package app.chatmember;

import result.ChatListError;
import result.ChatListEvent;
import result.Success;

import com.jalmelia.fakeimess.ui.dialog.listchat.SydeViaViewModel;
import com.prankmessage.model.local.ChatModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;



/**
 * Collector that feeds SydeViaViewModel.events. Kind 0 forwards each event unchanged; any other
 * kind reshapes it.
 */
public final class SydeViaCollector implements FlowCollector {
    public final int kind;
    public final SydeViaViewModel model;

    public SydeViaCollector(SydeViaViewModel sydeViaViewModel, int i) {
        this.kind = i;
        this.model = sydeViaViewModel;
    }

    /**
     * For other kinds, a non-Success event becomes ChatListError(null), while a Success must carry
     * a ChatModel whose members list is re-wrapped in a new Success.
     */
    public final Object emit(ChatListEvent chatListEvent, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.model.events.setValue(chatListEvent);
                break;
            default:
                boolean z = chatListEvent instanceof Success;
                SydeViaViewModel sydeViaViewModel = this.model;
                if (!z) {
                    sydeViaViewModel.events.setValue(new ChatListError(null));
                    break;
                } else {
                    sydeViaViewModel.events.setValue(new Success(((ChatModel) ((Success) chatListEvent).data).members));
                    break;
                }
        }
        return unit;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return emit((ChatListEvent) obj, continuation);
            default:
                return emit((ChatListEvent) obj, continuation);
        }
    }
}
