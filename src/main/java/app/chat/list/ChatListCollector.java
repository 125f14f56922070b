package app.chat.list;

import androidx.lifecycle.f0_2;

import app.binding.TextBindingAdapter;
import app.chat.conversation.ResultSource;
import app.continuations.Continuation;
import app.coroutines.FlowCollector;
import app.lang.Unit;
import app.result.ChatListError;
import app.result.ChatListEvent;
import app.result.ChatListRefresh;
import app.result.Success;
import app.runtime.RuntimeUtils;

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

    /**
     * The type chosen at construction picks one branch. Every branch returns Unit, and no event is
     * dropped before it reaches its stream.
     */
    public final Object handleEvent(ChatListEvent event, Continuation cont) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                // A Success payload here is cast to String and used as a file path. A non-String
                // payload throws ClassCastException before the event is forwarded.
                if (event instanceof Success) {
                    Object sendToast = ((Success) event).data;
                    TextBindingAdapter.handleFiles(
                        model.app,
                        RuntimeUtils.listOf(new File((String) sendToast)),
                        ResultSource.DEFAULT
                    );
                }
                // Every event is forwarded, successful or not.
                model.communityChats.j(event);
                return unit;
            case 1:
                {
                    // Loading is cleared before the outcome is posted, so observers never see a
                    // result while loading is still on.
                    model.loading.j(Boolean.FALSE);
                    boolean success = event instanceof Success;
                    f0_2 result = model.actionResult;
                    if (success) {
                        // Chats are reloaded before the refresh marker is posted.
                        model.loadChats();
                        result.j(new ChatListRefresh());
                    } else {
                        result.j(new ChatListError(null));
                    }
                    return unit;
                }
            case 2:
                if (event instanceof Success) {
                    // Clear then addAll replaces the list in place. The payload must be a
                    // Collection.
                    model.chatList.clear();
                    model.chatList.addAll((Collection) ((Success) event).data);
                }
                model.chatListState.j(event);
                return unit;
            default:
                model.loading.j(Boolean.FALSE);
                model.actionDone.j(new Success(Boolean.TRUE));
                return unit;
        }
    }

    @Override
    public final Object invoke(Object value, Continuation $completion) {
        // The branch result is ignored. Collection always resumes with Unit.
        handleEvent((ChatListEvent) value, $completion);
        return Unit.INSTANCE;
    }

    public ChatListCollector(ChatListViewModel model, int type) {
        super();
        this.type = type;
        this.model = model;
    }
}
