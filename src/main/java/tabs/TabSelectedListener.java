package tabs;

import com.google.android.material.tabs.TabLayout;

import app.prank.dialog.AvatarNameDialog;

import toast.AppUtils;

/**
 * The tabs of the name avatar dialog (kind 1): the text tab (0) brings up the keyboard for the
 * text field, the style tab (1) puts it away so that the backgrounds can be picked.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final AvatarNameDialog dialog;

    public final int kind;

    public TabSelectedListener(AvatarNameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            AppUtils.showKeyboard(dialog.getMainActivity(), dialog.requireBinding().inputText);
        } else {
            AppUtils.hideKeyboard(dialog.getMainActivity(), dialog.requireBinding().inputText);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
