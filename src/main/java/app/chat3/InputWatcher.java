/*
 * Pushes edited text into the dialog's view model after each change, with surrounding whitespace
 * trimmed first. Kind 0 sets the title and any other kind sets the subtitle; the before-change and
 * during-change hooks do nothing.
 */
package app.chat3;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class InputWatcher implements TextWatcher {
    public final int kind;
    public final ChatFragment fragment;

    public InputWatcher(final int kind, final ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (kind) {
            default: {
                // String.valueOf turns a null Editable into the text "null" rather than failing,
                // so trim always receives a string.
                this.fragment.getViewModel().setSubtitle(StringsKt.trim((CharSequence) String.valueOf(editable)).toString());
                return;
            }
            case 0: {
                this.fragment.getViewModel().setTitle(StringsKt.trim((CharSequence) String.valueOf(editable)).toString());
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
