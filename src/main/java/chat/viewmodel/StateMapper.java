/*
 * Turns each chat event into one derived value for ChatViewModel, chosen by kind. It implements
 * both the androidx Function taken by Transformations.map and Kotlin's Function1, with invoke
 * forwarding to apply. Events that are not a Success give the edit label, null or false depending
 * on kind.
 */
package chat.viewmodel;

import android.content.Context;

import result.ChatListEvent;
import result.Success;

import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.common.ChatDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function, Function1 {
    // 0 maps events to the action label, 2 to the title, 3 to the subtitle, 4 to the chat, any
    // other value to whether the chat can be saved
    public final int kind;
    public final ChatViewModel owner;

    public StateMapper(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.owner = chatViewModel;
    }

    /**
     * Owner and kind are fixed per instance, so each derived LiveData keeps one meaning for its
     * whole life.
     */
    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        boolean result = true;
        ChatViewModel chatViewModel = this.owner;
        switch (kind) {
            case 0:
                // For a Success the label follows the ordinal ChatDependencies gives for the
                // avatar type: ordinals 1 and 3 offer edit when avatarPath or imageUrl is
                // non-blank, 2 when name or phone is non-blank, and any other ordinal offers
                // adding a photo. Blank includes whitespace-only strings.
                ChatListEvent chatListEvent = (ChatListEvent) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                boolean isSuccess = chatListEvent instanceof Success;
                Context context = chatViewModel.app;
                if (isSuccess) {
                    ChatModel chatModel = (ChatModel) ((Success) chatListEvent).data;
                    switch (ChatDependencies.ordinalOf(chatModel.avatarType)) {
                        case 1:
                            String imagePath = chatModel.avatarPath;
                            if (imagePath == null || StringsKt.isBlank(imagePath)) {
                                result = false;
                            }
                            return context.getString(result ? R.string.action_edit : R.string.action_add_photo);
                        case 2:
                            String title = chatModel.name;
                            // Example: a blank name with phone "555" skips the inner return and
                            // yields the edit label; both blank yields the add-photo label.
                            boolean titleBlank = title == null || StringsKt.isBlank(title);
                            if (titleBlank) {
                                String subtitle = chatModel.phone;
                                if (subtitle == null || StringsKt.isBlank(subtitle)) {
                                    return context.getString(R.string.action_add_photo);
                                }
                            }
                            return context.getString(R.string.action_edit);
                        case 3:
                            String imageUrl = chatModel.imageUrl;
                            if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                                result = false;
                            }
                            return context.getString(result ? R.string.action_edit : R.string.action_add_photo);
                        default:
                            return context.getString(R.string.action_add_photo);
                    }
                }
                return context.getString(R.string.action_edit);
            case 2:
            case 3:
            case 4:
                // The title (name), subtitle (phone) or chat of a Success; null before one.
                if (!(obj instanceof Success)) {
                    return null;
                }
                ChatModel loaded = (ChatModel) ((Success) obj).data;
                return kind == 2 ? loaded.name : kind == 3 ? loaded.phone : loaded;
            default:
                // The save flag reads the view model's current chatModel rather than the event's
                // data, and throws NullPointerException if that is null after a Success.
                ChatListEvent otherEvent = (ChatListEvent) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                if (!(otherEvent instanceof Success)) {
                    return Boolean.FALSE;
                }
                ChatModel selected = chatViewModel.chatModel;
                Intrinsics.checkNotNull(selected);
                // A one-to-one chat can be saved when name or phone is non-empty; this checks
                // length, not blankness, so a name of only spaces counts as present. A group chat
                // needs at least one member.
                if (!selected.isGroup) {
                    ChatModel titleSource = chatViewModel.chatModel;
                    Intrinsics.checkNotNull(titleSource);
                    String currentTitle = titleSource.name;
                    if (currentTitle == null || currentTitle.length() == 0) {
                        ChatModel subtitleSource = chatViewModel.chatModel;
                        Intrinsics.checkNotNull(subtitleSource);
                        String currentSubtitle = subtitleSource.phone;
                        if (currentSubtitle == null || currentSubtitle.length() == 0) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
                ChatModel groupSource = chatViewModel.chatModel;
                Intrinsics.checkNotNull(groupSource);
                return Boolean.valueOf(!groupSource.members.isEmpty());
        }
    }

    /**
     * Lets the same instance serve callers that expect a Kotlin function.
     */
    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }
}
