/*
 * Acts on a choice made in a picker for the chat list screen. In create mode the choice is passed
 * on as the new chat's type after an interstitial. Otherwise, choice 0 toggles the selection menu,
 * and any other choice starts a capture, requesting permissions first when they are missing.
 */
package app.chat.list;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.text.message.conversation.prank.R;

import app.callback.PermissionResultListener;

import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

import permission.PermissionUtils;

public final class PermissionResultHandler implements PermissionResultListener {

    public final boolean createMode;

    public final ChatListScreen screen;

    public PermissionResultHandler(ChatListScreen screen, boolean createMode) {
        this.createMode = createMode;
        this.screen = screen;
    }

    @Override
    public final void onPickerChoice(int result) {
        if (this.createMode) {
            final ChatListScreen s = this.screen;
            final int DEFAULT_INDEX3 = ChatListScreen.DEFAULT_INDEX;
            // The chat dialog opens from the callback given to showInterstitial; with result 1 the
            // chat is created as a group.
            s.getMainActivity().showInterstitial(new CreateChatLambda(s, result));
        } else if (result == 0) {
            final ChatListScreen target4 = this.screen;
            final int DEFAULT_INDEX4 = ChatListScreen.DEFAULT_INDEX;
            // With nothing selected the menu stays closed and a toast is shown instead.
            if (!target4.getViewModel().selectedIds.isEmpty()) {
                target4.getViewModel().toggleMenu();
            } else {
                final ToastHelper toastUtils = target4.toastUtils;
                if (toastUtils != null) {
                    toastUtils.show(target4.getString(R.string.no_message_title));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toastUtils");
                    throw null;
                }
            }
        } else {
            final ChatListScreen target5 = this.screen;
            final int DEFAULT_INDEX5 = ChatListScreen.DEFAULT_INDEX;
            // Capture starts at once only when the permissions are granted. Otherwise the launcher
            // requests them, and capture is not started here.
            if (PermissionUtils.hasPermissions(target5.getMainActivity())) {
                target5.waitForCapture();
            } else {
                final String[] result2 = PermissionUtils.requiredPermissions();
                target5.resultLauncher.launch(result2);
            }
        }

    }
}
