/*
 * Click listener for the confirmation dialog's buttons. buttonType 0 reports cancel and any other
 * value reports confirm, each through the dialog's mainHandler. In both cases the dialog is then
 * dismissed.
 */
package app.dialog2;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final int buttonType;

    public final ConfirmationDialog dialog;

    public DialogButtonListener(ConfirmationDialog dialog, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int NO_FLAGS = ConfirmationDialog.NO_FLAGS;

        switch (buttonType) {
            case 0:
                final ConfirmationDialog dialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Read at click time, so a handler set after the dialog was shown still gets the
                // answer. With no handler set, the dialog just closes.
                final DialogActionCallback mainHandler = dialog.mainHandler;
                if (mainHandler != null) {
                    mainHandler.onCancel();
                }
                // The handler runs before dismissDialog is called.
                dialog.dismissDialog(false, false);
                break;

            default:
                final ConfirmationDialog dialog2 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "this$0");
                final DialogActionCallback callback = dialog2.mainHandler;
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog2.dismissDialog(false, false);
                break;
        }
    }

}
