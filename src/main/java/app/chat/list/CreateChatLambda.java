/*
 * Opens the new-chat dialog when invoked. The Boolean argument is only unboxed and otherwise
 * ignored.
 */
package app.chat.list;

import android.os.Bundle;

import app.chat3.ChatFragment;
import app.home.loader.CreateChatCallback;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateChatLambda extends Lambda implements Function1 {

    public final int createType;

    public final ChatListScreen screen;

    public CreateChatLambda(ChatListScreen screen, int createType) {
        super(1);
        this.screen = screen;
        this.createType = createType;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // createType 1 sets the group flag; any other value, including 0, clears it.
        final boolean isGroup = this.createType == 1;

        final int DEFAULT_INDEX = ChatListScreen.DEFAULT_INDEX;
        final ChatFragment dialog = new ChatFragment();
        final Bundle bundle = new Bundle();
        // ChatId -1 is passed together with the group flag. The dialog's result goes to a
        // CreateChatCallback of kind 1 on the same screen.
        bundle.putLong("ChatId", -1L);
        bundle.putBoolean("CreateType", isGroup);
        dialog.setArguments(bundle);
        dialog.dialogListener = new CreateChatCallback(this.screen, 1);
        dialog.show(this.screen.getMainActivity().getSupportFragmentManager(), "CreateNewChat");
        return Unit.INSTANCE;
    }
}
