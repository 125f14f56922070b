package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.binding.ChatListBindingBase;
import app.binding.CreateChatBinding;
import app.prank.dialog.AvatarNameDialog;
import app.visibility.BaseAvatarFragment;

import toast.AppUtils;

/**
 * Brings the keyboard back to a chat dialog a moment after it opened or got the result of a dialog
 * shown over it. Kind 4 (AvatarNameDialog): the avatar text field. Any other kind (the create/edit
 * chat and member dialogs): the name field. Nothing happens once the dialog's view is gone.
 */
public final class ChatDependencies extends Handler {

    public final Object owner;

    public final int kind;

    public ChatDependencies(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 4) {
            AvatarNameDialog dialog = (AvatarNameDialog) owner;
            ChatListBindingBase binding = dialog.getBinding();
            if (binding != null && dialog.isAdded()) {
                AppUtils.showKeyboard(dialog.getMainActivity(), binding.inputText);
            }
        } else {
            BaseAvatarFragment fragment = (BaseAvatarFragment) owner;
            CreateChatBinding binding = fragment.getBinding();
            if (binding != null && fragment.isAdded()) {
                AppUtils.showKeyboard(fragment.getMainActivity(), binding.nameEdit);
            }
        }
    }
}
