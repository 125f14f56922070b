/*
 * Callback of DateTimePickerFragment, chosen by kind. Kinds 0 and 1 take a ChatListEvent and pass
 * it to handleResult, and any other kind takes a Boolean validity flag. Kind 0 syncs the shown
 * time and the timeline list with the loaded DateTimePreviewModel. Kind 1 reloads the open
 * conversation after a saved message, then closes the picker. A false flag shows the invalid-time
 * toast. Null events and events of other types do nothing.
 */
package app.picker;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import java.util.Calendar;
import java.util.List;

import app.chat.conversation.ScreenHolder;
import toast.AppUtils;
import app.preview.DateTimePreviewModel;
import app.timeline.TimelineAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;
import toast.ToastHelper;

public final class StateChangeHandler extends Lambda implements Function1 {
    public final int kind;
    public final DateTimePickerFragment owner;

    /**
     * Only kinds 0 and 1 reach here, and kind 1 takes the default branch.
     */
    public final void handleResult(ChatListEvent event) {
        switch (kind) {
            case 0:
                if (event != null) {
                    if (event instanceof Success) {
                        DateTimePreviewModel it = (DateTimePreviewModel) ((Success) event).data;
                        Calendar calendar = owner.calendar;
                        List<Message> messageList = it.allTimeMessage;
                        // The calendar moves to the selected message's time before
                        // updateDisplayedTime reads it; for example, curTimeMessageIndex 2 takes
                        // the third message's time.
                        calendar.setTimeInMillis(messageList.get(it.curTimeMessageIndex).time);
                        owner.updateDisplayedTime();
                        boolean updateTimeMessage = AppUtils.isUpdateTimeMessage(it);
                        TimelineAdapter timelineAdapter = owner.adapter;
                        timelineAdapter.getClass();
                        Intrinsics.checkNotNullParameter(messageList, "data");
                        // The adapter marks curTimeMessageIndex as selected, in the accent colour
                        // when AppUtils.isUpdateTimeMessage is true for this model.
                        timelineAdapter.selectedPosition = it.curTimeMessageIndex;
                        timelineAdapter.useAccentColor = updateTimeMessage;
                        timelineAdapter.setData(messageList);
                        return;
                    } else if (event instanceof ChatListError) {
                        // A failed load closes the picker without changing anything.
                        owner.dismiss();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                if (event != null) {
                    if (event instanceof Success) {
                        ScreenHolder holder = owner.conversationListener;
                        // Without a ScreenHolder nothing reloads, but the picker still closes.
                        if (holder != null) {
                            Intrinsics.checkNotNullParameter((Message) ((Success) event).data, "message");
                            int companion = ConversationScreen.COMPANION;
                            ConversationScreen screen = holder.screen;
                            // The conversation reloads its chat by the screen's chat id, so the
                            // saved message appears there.
                            screen.getViewModel().loadChat(screen.getArgs().getChatId());
                        }
                        owner.onDismiss();
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    public StateChangeHandler(DateTimePickerFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleResult((ChatListEvent) p1);
                return unit;
            case 1:
                handleResult((ChatListEvent) p1);
                return unit;
            default:
                // Only a false flag shows the toast; true returns with nothing done.
                if (!((Boolean) p1).booleanValue()) {
                    ToastHelper toastUtils = owner.toastUtils;
                    if (toastUtils != null) {
                        toastUtils.show(owner.getString(R.string.invalid_time));
                        return unit;
                    }
                    // If toastUtils was never set, this throws Kotlin's uninitialized-property
                    // error, which names the field.
                    Intrinsics.throwUninitializedPropertyAccessException("toastUtils");
                    throw null;
                }
                return unit;
        }
    }
}
