package app.chat;

import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.FriendPickerBinding;
import app.photopicker.PickPhotoFragment;
import app.visibility.AvatarCallback;

import base.BaseFragment;

import callback.LoadChatsCoroutine;

import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import java.util.Map;

/**
 * The avatar dialog of a chat or member (dialog_create_avatar): a preview of the avatar, the
 * choices (a photo from the gallery, cropped; initials on a coloured background; an emoji on a
 * preset colour), Remove, Cancel and Done. It edits a copy of the model it gets under "KeyData";
 * Done hands that copy to avatarCallback.
 */
public final class FriendPickerDialog extends BaseFragment<FriendPickerBinding> {

    public static final int REQUEST_CODE = 0;

    public ChatModel chatModel;

    public AvatarCallback avatarCallback;

    /** Columns of the choices grid; the emoji header spans them all. */
    public int spanCount = 4;

    /** The photo picker opened from the gallery choice, until a photo is picked. */
    public PickPhotoFragment photoPicker;

    public AvatarPickAdapter adapter;

    /** Asks for the photo permissions; once they are granted the gallery opens. */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_avatar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatModel model = requireArguments().getParcelable("KeyData");
        // A parcel round trip, so that Cancel leaves the caller's model as it was.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        chatModel = parcel.readParcelable(ChatModel.class.getClassLoader());
        parcel.recycle();
        adapter = new AvatarPickAdapter(new ChatActionHandler(this), chatModel,
                getResources().getStringArray(R.array.avatar_emojis),
                getResources().getIntArray(R.array.avatar_emoji_colors));
    }

    @Override
    public void setupViews() {
        FriendPickerBinding binding = requireBinding();
        binding.doneButton.setOnClickListener(new ChatDialogClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new ChatDialogClickListener(this, 1));
        binding.removeButton.setOnClickListener(new ChatDialogClickListener(this, 2));
        binding.friendIcon.setChatModel(chatModel);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(0, this));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public void onPermissionsResult(Map<String, Boolean> result) {
        if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
            new LoadChatsCoroutine(this, 1).invoke(Boolean.TRUE);
        }
    }

    /** Closes the dialog (Done and Cancel). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissDialog(allowStateLoss, fromOnDismiss);
    }

    public AvatarCallback getAvatarListener() {
        return avatarCallback;
    }

    /** The avatar buttons' name for setting avatarCallback. */
    public void setAvatarListener(AvatarCallback listener) {
        this.avatarCallback = listener;
    }

    /** Closes the photo picker once it gave its photo. */
    public static void hidePicker(FriendPickerDialog dialog) {
        if (dialog.photoPicker != null) {
            dialog.photoPicker.dismiss();
            dialog.photoPicker = null;
        }
    }

    /** Shows the model's avatar again after the name avatar dialog edited it. */
    public static void refreshAvatar(FriendPickerDialog dialog) {
        dialog.requireBinding().friendIcon.setChatModel(dialog.chatModel);
        dialog.adapter.notifyItemChanged(1);
    }

    /** Shows the model after a cropped photo became its avatar. */
    public static void updateChat(FriendPickerDialog dialog) {
        refreshAvatar(dialog);
    }
}
