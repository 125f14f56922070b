package app.prank.dialog;

import android.view.View;

import com.prankmessage.model.local.AvatarKind;
import com.prankmessage.model.local.ChatModel;

/**
 * The buttons of the name avatar dialog. Kind 0 (Done): the model's avatar becomes its text on its
 * background (AvatarKind.NAMED_EMOJI), then the dialog closes. Any other kind (Cancel): it closes.
 * Closing shows the model in the avatar dialog again.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final AvatarNameDialog dialog;

    public final int kind;

    public ViewClickListener(AvatarNameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ChatModel chatModel = dialog.chatModel;
            chatModel.avatarType = AvatarKind.NAMED_EMOJI;
            chatModel.setAvatarText(dialog.requireBinding().inputText.getText().toString().trim());
        }
        dialog.dismiss();
    }
}
