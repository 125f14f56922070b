package app.prank.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The text field of the name avatar dialog (kind 2): the grid of backgrounds shows what is typed.
 */
public final class AvatarNameTextWatcher implements TextWatcher {

    public final AvatarNameDialog dialog;

    public final int kind;

    public AvatarNameTextWatcher(AvatarNameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.getAvatarAdapter().name = s.toString();
        dialog.getAvatarAdapter().notifyDataSetChanged();
    }
}
