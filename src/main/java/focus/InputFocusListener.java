package focus;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.prank.dialog.AvatarNameDialog;

/**
 * The text field of the name avatar dialog (kind 2): when it gets the focus, the text tab is
 * selected.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {

    public final AvatarNameDialog dialog;

    public final int kind;

    public InputFocusListener(AvatarNameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        TabLayout tabs = dialog.requireBinding().tabLayout;
        if (hasFocus && tabs.getSelectedTabPosition() != 0) {
            tabs.selectTab(tabs.getTabAt(0));
        }
    }
}
