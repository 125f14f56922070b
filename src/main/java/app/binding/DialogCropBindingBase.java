/*
 * Holds the crop dialog's cancel and choose texts, flip and rotate buttons and crop view as final
 * fields, which DialogCropBinding fills from its view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;

public abstract class DialogCropBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView cancelButton;
    public final CropImageView cropImageView;
    public final ImageButton flipButton;
    public final TextView chooseButton;
    public final ImageButton rotateButton;
    /**
     * The parameter order differs from the field order, with chooseButton second and cropImageView
     * last, so callers must follow this order.
     */
    public DialogCropBindingBase(View view, TextView cancelButton, TextView chooseButton, ImageButton flipButton, ImageButton rotateButton,CropImageView cropImageView) {
        super(0, view, null);
        this.cancelButton = cancelButton;
        this.chooseButton = chooseButton;
        this.flipButton= flipButton;
        this.rotateButton= rotateButton;
        this.cropImageView= cropImageView;
    }
}
