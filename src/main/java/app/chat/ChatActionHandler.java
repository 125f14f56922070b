/*
 * Routes three kinds of result back into a FriendPickerDialog, picked by the action code passed to
 * onResult. Two branches work on the fragment's shared chatModel: one writes avatar fields into it
 * and redraws the friend icon, and one passes it to a new AvatarNameDialog. The third loads chats
 * once the permissions from PermissionUtils are held and asks for them otherwise. That branch is
 * the only one that does not read chatModel.
 */
package app.chat;

import android.os.Bundle;

import app.binding.FriendPickerBinding;
import app.prank.dialog.AvatarNameDialog;

import kotlin.jvm.internal.Intrinsics;

import com.prankmessage.model.local.ChatModel;

import permission.PermissionUtils;

import callback.LoadChatsCoroutine;

public final class ChatActionHandler {
    /**
     * The dialog whose model, binding and permission launcher every branch works through.
     */
    public final FriendPickerDialog fragment;


    // Action 0 runs once permissions are granted and otherwise requests them, action 1 opens the
    // name and avatar dialog, any other stores the given avatar index and path.
    public void onResult(int action, int avatarIndex, String avatarPath) {

        FriendPickerDialog fragment = this.fragment;
        if (action != 0) {
            if (action != 1) {
                ChatModel chatModel = fragment.chatModel;
                // Intrinsics.checkNotNull throws NullPointerException when chatModel is null, so
                // this branch needs the model already set.
                Intrinsics.checkNotNull(chatModel);
                // Marks the avatar as type 4 and clears imageUrl, so only the given path and index
                // describe it. ChatDialogClickListener's reset branch undoes this with type 1 and
                // index -1.
                chatModel.avatarType = 4;
                ChatModel chatModel2 = fragment.chatModel;
                Intrinsics.checkNotNull(chatModel2);
                chatModel2.imageUrl = null;
                ChatModel chatModel3 = fragment.chatModel;
                Intrinsics.checkNotNull(chatModel3);
                chatModel3.avatarPath = avatarPath;
                ChatModel chatModel4 = fragment.chatModel;
                Intrinsics.checkNotNull(chatModel4);
                chatModel4.avatarIndex = avatarIndex;
                ((FriendPickerBinding) fragment.getBinding()).friendIcon.setChatModel(fragment.chatModel);
                return;
            }

            int code = FriendPickerDialog.REQUEST_CODE;
            fragment.getClass();
            int dialogCode = AvatarNameDialog.REQUEST_CODE;
            ChatModel chatModel5 = fragment.chatModel;
            Intrinsics.checkNotNull(chatModel5);
            Bundle bundle = new Bundle();
            // The model reaches the dialog as a Parcelable under "KeyData", so ChatModel must stay
            // Parcelable.
            bundle.putParcelable("KeyData", chatModel5);
            AvatarNameDialog dialog = new AvatarNameDialog();

            dialog.setArguments(bundle);
            // dialogHost is a fresh handler over the same fragment, so it reads and writes the
            // same chatModel as this one.
            dialog.dialogHost = new ChatActionHandler(fragment);


            // Shown on the activity's fragment manager under the tag "NameAvatar".
            dialog.show(fragment.requireActivity().getSupportFragmentManager(), "NameAvatar");
            return;
        }
        int code = FriendPickerDialog.REQUEST_CODE;
        if (PermissionUtils.hasPermissions(fragment.requireActivity())) {

            // With the permissions held, a LoadChatsCoroutine for this fragment, with argument 1,
            // runs through the main activity's runTask.
            fragment.getMainActivity().runTask(new LoadChatsCoroutine(fragment, 1));
            return;
        }
        String[] permissions = PermissionUtils.requiredPermissions();
        // Without them, the fragment's permission launcher asks for the whole required list
        // instead of loading.
        fragment.permissionLauncher.launch(permissions);
    }

    public ChatActionHandler(FriendPickerDialog fragment) {

        this.fragment = fragment;
    }
}
