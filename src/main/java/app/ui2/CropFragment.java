package app.ui2;

import android.net.Uri;

import com.canhub.cropper.CropImageView;
import com.text.message.conversation.prank.R;

import app.binding.DialogCropBindingBase;
import app.chat.ChatActionHandler;

import toast.ToastHelper;

/**
 * Crops the photo picked for an avatar (its uri under "Data") to a square (dialog_crop): Cancel,
 * rotate, flip and Choose. The cropped photo becomes the avatar of chatActionHandler's dialog.
 */
public final class CropFragment extends HiltBaseFragment<DialogCropBindingBase> {

    public static final int REQUEST_CODE = 0;

    public ToastHelper toastUtils;

    public ChatActionHandler chatActionHandler;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_crop;
    }

    @Override
    public void setupViews() {
        DialogCropBindingBase binding = requireBinding();
        binding.cancelButton.setOnClickListener(new CropClickListener(this, 0));
        binding.rotateButton.setOnClickListener(new CropClickListener(this, 1));
        binding.flipButton.setOnClickListener(new CropClickListener(this, 2));
        binding.chooseButton.setOnClickListener(new CropClickListener(this, 3));
        CropImageView cropImageView = binding.cropImageView;
        cropImageView.setAspectRatio(1, 1);
        cropImageView.setFixedAspectRatio(true);
        CropResultHandler resultHandler = new CropResultHandler(this);
        cropImageView.setOnSetImageUriCompleteListener(resultHandler);
        cropImageView.setOnCropImageCompleteListener(resultHandler);
        cropImageView.setImageUriAsync((Uri) requireArguments().getParcelable("Data"));
    }

    /**
     * The crop ended (the photo could not be loaded, or its crop became the avatar): closes the
     * dialog.
     */
    public void setLoading(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissDialog(allowStateLoss, fromOnDismiss);
    }

    /** Cancel: closes without changing the avatar. */
    public void closeScreen() {
        dismiss();
    }
}
