/*
 * Watches the title input and toggles the dialog's tvTitle view after every edit; the other two
 * callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/** Enables MessageTitleDialog's Save button only while the typed title is not blank. */
public final class TitleWatcher implements TextWatcher {
    public final MessageTitleDialog dialog;

    public TitleWatcher(MessageTitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // trim() drops outer whitespace, so an input of only spaces has length 0 and disables the
        // button.
        dialog.binding.tvTitle.setEnabled(editable.toString().trim().length() > 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
