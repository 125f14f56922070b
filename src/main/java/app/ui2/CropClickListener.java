/*
 * A single click listener serves several crop-screen buttons, with the action picked by the
 * actionType given at construction. Value 0 closes the screen, 1 rotates the image by 90 degrees,
 * 2 flips it horizontally, and any other value starts an asynchronous crop. That crop call returns
 * nothing here; its result is reported through the crop view's completion listener.
 */
package app.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import com.canhub.cropper.CropImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import toast.AppUtils;

public final class CropClickListener implements View.OnClickListener {
    public final int actionType;
    public final CropFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.actionType;
        CropFragment cropFragment = this.fragment;
        switch (action) {
            case 0: {
                int requestCode = CropFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.closeScreen();
                return;
            }
            case 1: {
                int requestCode = CropFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.getBinding().cropImageView.rotateImage(90);
                return;
            }
            case 2: {
                int requestCode = CropFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                CropImageView cropImageView = cropFragment.getBinding().cropImageView;
                cropImageView.flipImageHorizontally();
                return;
            }
            // Reached for every actionType other than 0, 1 and 2.
            default: {
                int requestCode = CropFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                ArrayList arrayList = AppUtils.REACTION_ICONS;
                // On a 1080 by 2400 screen the larger side is 2400, so both requested dimensions
                // are 600. RESIZE_INSIDE keeps the output within 600 by 600, saved as JPEG at
                // quality 100.
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                // Requested size is a quarter of the larger screen dimension.
                cropFragment.getBinding().cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 100, widthPixels < heightPixels ? heightPixels / 4 : widthPixels / 4, widthPixels < heightPixels ? heightPixels / 4 : widthPixels / 4, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
                return;
            }
        }
    }

    /**
     * The action code is fixed for the listener's lifetime, so each button needs its own instance.
     */
    public CropClickListener(CropFragment cropFragment, int i) {
        this.actionType = i;
        this.fragment = cropFragment;
    }
}
