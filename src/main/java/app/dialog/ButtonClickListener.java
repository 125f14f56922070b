package app.dialog;

import android.view.View;

/**
 * The buttons of MessageTitleDialog: kind 0 (Save) stores the typed title, tells the callback and
 * closes the dialog; any other kind (Cancel) only closes it.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MessageTitleDialog dialog;
    public final int kind;

    public ButtonClickListener(MessageTitleDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            String title = dialog.binding.etInput.getText().toString().trim();
            dialog.xSharedPreference.setMessageTitle(title);
            if (dialog.callback != null) {
                dialog.callback.onTitleChanged(title);
            }
        }
        dialog.dismiss();
    }
}
