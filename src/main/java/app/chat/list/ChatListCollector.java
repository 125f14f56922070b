/*
 * Routes events from the chat list view model's flows into its LiveData fields. The type chosen at
 * construction picks one of four branches. Some branches also update other state first: handling a
 * file, reloading chats, or replacing the cached list. emit delegates to handleEvent and always
 * completes with Unit.
 */
package app.chat.list;

import androidx.lifecycle.MutableLiveData;

import app.binding.TextBindingAdapter;
import app.chat.conversation.ResultSource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import result.ChatListError;
import result.ChatListEvent;
import result.ChatListRefresh;
import result.Success;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;

import java.io.File;
import java.util.Collection;

/**
 * Collector implementation used by [ChatListViewModel] to handle [ChatListEvent]s.
 */
public final class ChatListCollector implements FlowCollector {
    // Selects which of the view model's streams this collector feeds.
    public final int type;
    public final ChatListViewModel model;

    public final Object handleEvent(ChatListEvent event, Continuation cont) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                // On Success, the data must be a file path string. It is wrapped in a one-element
                // file list and passed to TextBindingAdapter.handleFiles before the event is
                // posted.
                if (event instanceof Success) {
                    Object sendToast = ((Success) event).data;
                    TextBindingAdapter.handleFiles(
                        model.app,
                        CollectionsKt.listOf(new File((String) sendToast)),
                        ResultSource.UNIT_FIRST
                    );
                }
                model.communityChats.setValue(event);
                return unit;
            case 1:
                {
                    // Loading is cleared for both outcomes. Success reloads chats and posts
                    // ChatListRefresh, and anything else posts a ChatListError with no cause.
                    model.loading.setValue(Boolean.FALSE);
                    boolean success = event instanceof Success;
                    MutableLiveData result = model.actionResult;
                    if (success) {
                        model.loadChats();
                        result.setValue(new ChatListRefresh());
                    } else {
                        result.setValue(new ChatListError(null));
                    }
                    return unit;
                }
            case 2:
                // The cached list is replaced with the Success data, which must be a Collection,
                // before the state is posted, so observers read the new contents.
                if (event instanceof Success) {
                    model.chatList.clear();
                    model.chatList.addAll((Collection) ((Success) event).data);
                }
                model.chatListState.setValue(event);
                return unit;
            // Any type other than 0, 1 or 2 ignores the event, clears loading and posts
            // Success(true).
            default:
                model.loading.setValue(Boolean.FALSE);
                model.actionDone.setValue(new Success(Boolean.TRUE));
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // Values that are not ChatListEvent throw ClassCastException. The result of handleEvent is
        // discarded and Unit is returned directly.
        handleEvent((ChatListEvent) value, $completion);
        return Unit.INSTANCE;
    }

    public ChatListCollector(ChatListViewModel model, int type) {
        super();
        this.type = type;
        this.model = model;
    }
}
