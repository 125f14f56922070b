/*
 * Handles clicks for the buttons of a SettingsFragment2 dialog. Index 0 dismisses the dialog and,
 * when a callback is attached, finishes the callback fragment's activity; any other index only
 * dismisses.
 */
package ui.dialog;

import android.view.View;

import home.ExitDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 for dismiss-and-exit, any other value for dismiss only.
     */
    public final int index;
    public final SettingsFragment2 dialog;

    public DialogClickListener(SettingsFragment2 dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int type = SettingsFragment2.dialogType;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissDialog(false, false);
                // Also closes the host activity when a callback is attached
                ExitDialogListener callback = dialog.callback;
                if (callback != null) {
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    callback.fragment.requireActivity().finish();
                }
                break;
            }
            default: {
                int type = SettingsFragment2.dialogType;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissDialog(false, false);
                break;
            }
        }
    }
}
