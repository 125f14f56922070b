package app.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click handler of a dialog's button; kind 7 (the level/type picker's Cancel) closes the dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public ClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
