/*
 * Reacts to the chat list screen's LiveData values, either as an Observer or as a one-argument
 * Kotlin function; onChanged simply forwards to invoke. actionType decides what the value means.
 * Type 2 is the selection-mode flag and is handled directly in invoke. Every other type treats the
 * value as a ChatListEvent and passes it to handleResult. There, 0 applies a loaded chat list, 1
 * removes a row by index, 3 reloads after a success, and the rest open a captured photo or report
 * a capture error.
 */
package app.chat.list;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.chatlist.ChatListAdapter;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import app.gallery.DetailPhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.ChatListError;
import result.ChatListEvent;
import result.Success;

import java.util.Iterator;
import java.util.List;

import toast.ToastHelper;

public final class ChatListStateHandler extends Lambda implements Function1, Observer {

    public final int actionType;

    public final ChatListScreen screen;

    public ChatListStateHandler(ChatListScreen screen, int actionType) {
        // Arity 1 for Kotlin's Lambda base.
        super(1);
        this.actionType = actionType;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        final Object unit = Unit.INSTANCE;

        switch (this.actionType) {
            case 0:
                handleResult((ChatListEvent) obj);
                return unit;
            case 1:
                handleResult((ChatListEvent) obj);
                return unit;
            case 2:
                Boolean it = (Boolean) obj;
                final ChatListScreen target = this.screen;

                final ChatListAdapter adapter = target.adapter;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Entering selection mode clears every chat's selected flag so no stale marks
                // show; leaving it keeps the flags as they are.
                adapter.selectionMode = it;
                if (adapter.selectionMode) {
                    Iterator chat = adapter.items.iterator();
                    while (chat.hasNext()) {
                        ((ChatModel) chat.next()).selected = false;
                    }
                }
                adapter.notifyDataSetChanged();
                // Swiping is off while selection mode is on. listActionPopup must be set by now,
                // or checkNotNull throws.
                SwipeActionCallback swipe = target.listActionPopup;
                Intrinsics.checkNotNull(swipe);
                swipe.swipeEnabled = !it.booleanValue();
                return unit;

            case 3:
                handleResult((ChatListEvent) obj);
                return unit;
            default:
                handleResult((ChatListEvent) obj);
                return unit;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        invoke(obj);
    }

    public final void handleResult(ChatListEvent event) {
        switch (this.actionType) {
            case 0:
                // Both outcomes end in showGuide, as do loading and any other event kind. An error
                // also empties the adapter by passing null.
                if (event instanceof ChatListError) {
                    final ChatListScreen target = this.screen;
                    target.adapter.setItems(null);
                    ChatListScreen.showGuide(target);
                } else {
                    if (event instanceof Success) {
                        final ChatListScreen target = this.screen;
                        final ChatListAdapter adapter = target.adapter;
                        adapter.setItems((List) ((Success) event).value);
                    }
                    ChatListScreen.showGuide(this.screen);
                }
                return;
            case 1:
                // Null values are ignored here and in the branches below.
                if (event == null) {
                    return;
                }
                if (event instanceof Success) {
                    final ChatListScreen target = this.screen;
                    // The Success carries an index, and the size check skips indexes past the end.
                    // With 3 items, for example, index 3 removes nothing while index 2 removes the
                    // last row.
                    final int index = ((Number) ((Success) event).value).intValue();
                    final ChatListAdapter adapter = target.adapter;
                    if (adapter.items.size() > index) {
                        adapter.items.remove(index);
                        adapter.notifyDataSetChanged();
                    }
                } else if (event instanceof ChatListError) {
                    // On failure nothing is removed, and the list is only redrawn.
                    this.screen.adapter.notifyDataSetChanged();
                }
                return;
            case 3:
                if (event == null) {
                    return;
                }
                if (event instanceof Success) {
                    final int DEFAULT_INDEX = ChatListScreen.DEFAULT_INDEX;
                    final ChatListScreen target = this.screen;
                    // A successful result starts a fresh load of the chats.
                    target.getViewModel().loadChats();
                }
                return;
            default:
                if (event == null) {
                    return;
                }
                if (event instanceof Success) {
                    // The Success value is a file path, handed to the photo dialog under the
                    // "Path" key.
                    final String path = (String) ((Success) event).value;
                    final int DEFAULT_INDEX = ChatListScreen.DEFAULT_INDEX;
                    this.screen.getClass();
                    final DetailPhotoFragment dialog = new DetailPhotoFragment();
                    final Bundle bundle = new Bundle();
                    bundle.putString("Path", path);
                    dialog.setArguments(bundle);
                    dialog.show(this.screen.getParentFragmentManager(), "Detail-Photo");
                } else if (event instanceof ChatListError) {
                    final ToastHelper toastUtils = this.screen.toastUtils;
                    // toastUtils is set late; reading it before it is set throws, as Kotlin's
                    // lateinit does.
                    if (toastUtils != null) {
                        toastUtils.show(this.screen.getString(R.string.msg_error_capture));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("toastUtils");
                        throw null;
                    }
                }
        }
    }
}
