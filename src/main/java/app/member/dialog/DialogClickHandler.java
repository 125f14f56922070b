/*
 * Click listener for the member dialog, with its action chosen by mode. Modes 0 and 1 both open
 * the avatar dialog for the view model's chat model. Mode 2 refreshes the view model and then
 * calls Z(false, false). Any other mode only calls Z(false, false).
 */
package app.member.dialog;

import android.view.View;

import com.prankmessage.model.local.ChatModel;

import rc.i_2;

public final class DialogClickHandler implements View.OnClickListener {
    public final int mode;
    public final MemberDialogFragment dialog;

    public DialogClickHandler(MemberDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        MemberDialogFragment dialog = this.dialog;
        switch(i) {
            case 0:
                int i1 = MemberDialogFragment.DEFAULT_TYPE;
                i_2.k(dialog, "this$0");
                ChatModel chatModel = dialog.getViewModel().chatModel;
                // The chat model is passed to i_2.h before it is handed to showAvatarDialog.
                i_2.h(chatModel);
                dialog.showAvatarDialog(chatModel);
                break;
            case 1:
                int i2 = MemberDialogFragment.DEFAULT_TYPE;
                i_2.k(dialog, "this$0");
                ChatModel chatModel2 = dialog.getViewModel().chatModel;
                i_2.h(chatModel2);
                dialog.showAvatarDialog(chatModel2);
                break;
            case 2:
                int i3 = MemberDialogFragment.DEFAULT_TYPE;
                i_2.k(dialog, "this$0");
                // refresh runs before Z, so it is called while the dialog is still up.
                dialog.getViewModel().refresh();
                dialog.Z(false, false);
                break;
            default:
                int i4 = MemberDialogFragment.DEFAULT_TYPE;
                i_2.k(dialog, "this$0");
                dialog.Z(false, false);
        }
        
    }
}
