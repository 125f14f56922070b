/*
 * Handles clicks for a FriendPickerDialog, with the behaviour picked by the type fixed when the
 * listener is built, so one class serves several buttons. Type 0 passes the dialog's chatModel to
 * the BaseAvatarFragment behind its avatarCallback, schedules a message on that fragment's handler
 * and dismisses. Type 1 dismisses without passing anything. Any other type clears the custom
 * avatar on the shared chatModel and redraws the friend icon.
 */
package app.chat;

import android.os.Handler;
import android.view.View;

import app.binding.FriendPickerBinding;
import app.visibility.AvatarCallback;
import app.visibility.BaseAvatarFragment;

import kotlin.jvm.internal.Intrinsics;

import com.prankmessage.model.local.ChatModel;

public final class ChatDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1, such as 2 or -1, takes the
     * reset path.
     */
    public final int type;

    public final FriendPickerDialog fragment;

    public ChatDialogClickListener(FriendPickerDialog fragment, int type) {

        this.type = type;
        this.fragment = fragment;

    }

    // Type 0 hands the model back and dismisses, type 1 only dismisses, any other resets the avatar.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendPickerDialog fragment = this.fragment;
        switch (this.type) {
            case 0: {
                int code = FriendPickerDialog.REQUEST_CODE;
                // checkNotNullParameter throws if the captured fragment is null, before any branch
                // touches it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AvatarCallback callback = fragment.avatarCallback;
                // Without a callback the pick is dropped, but the dialog still closes.
                if (callback != null) {
                    ChatModel chatModel = fragment.chatModel;
                    Intrinsics.checkNotNull(chatModel);
                    BaseAvatarFragment baseAvatarFragment = callback.fragment;
                    // The model goes to the picking fragment first, and an empty message follows
                    // on its handler after 500 ms.
                    baseAvatarFragment.onAvatarPicked(chatModel);
                    Handler handler = baseAvatarFragment.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(), 500);
                }

                // Dismissal happens whether or not a callback was set, and only after it has run.
                fragment.dismissInternal(false, false);
                return;
            }
            case 1: {
                int code = FriendPickerDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissInternal(false, false);
                return;
            }
            default: {
                int code = FriendPickerDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ChatModel chatModel2 = fragment.chatModel;
                // Like every other read of the model here, this throws when chatModel is null.
                Intrinsics.checkNotNull(chatModel2);
                // Type 1 with no image URL, no path and index -1 is the reset state, the
                // counterpart of ChatActionHandler's type 4 custom avatar.
                chatModel2.avatarType = 1;

                ChatModel chatModel3 = fragment.chatModel;
                Intrinsics.checkNotNull(chatModel3);
                chatModel3.imageUrl = null;

                ChatModel chatModel4 = fragment.chatModel;
                Intrinsics.checkNotNull(chatModel4);
                chatModel4.avatarPath = null;

                ChatModel chatModel5 = fragment.chatModel;
                Intrinsics.checkNotNull(chatModel5);
                chatModel5.avatarIndex = -1;
                ((FriendPickerBinding) fragment.getBinding()).friendIcon.setChatModel(fragment.chatModel);
            }
        }
    }
}
