/*
 * Text watcher that, after each edit, passes the field's text through n_2.i3. It stores the result
 * as the view model's title in mode 0, or as its subtitle in any other mode. The before and during
 * callbacks do nothing.
 */
package app.member.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import pf.n_2;

public final class DialogTextWatcher implements TextWatcher {
    public final int mode;
    public final MemberDialogFragment dialog;

    public DialogTextWatcher(MemberDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = this.mode;
        MemberDialogFragment dialog = this.dialog;
        switch(i) {
            case 0:
                int i1 = MemberDialogFragment.DEFAULT_TYPE;
                // String.valueOf turns the Editable into its current text before n_2.i3 processes
                // it.
                dialog.getViewModel().setTitle(n_2.i3(String.valueOf(editable)).toString());
                break;
            default:
                    int i2 = MemberDialogFragment.DEFAULT_TYPE;
                    dialog.getViewModel().setSubtitle(n_2.i3(String.valueOf(editable)).toString());
        }
        
    }
}
