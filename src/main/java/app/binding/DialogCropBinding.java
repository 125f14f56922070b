/*
 * Binds the crop dialog's layout with no observed values. The constructor casts six mapped views,
 * passes five of them to DialogCropBindingBase, clears the root's plain tag and stores itself
 * under the dataBinding tag. dirtyFlags is 1 after construction and stays there until
 * executeBindings zeroes it, under the same lock that hasPendingBindings reads it with.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;
import com.text.message.conversation.prank.R;

/**
 * Crop dialog binding. It has no variables, so executeBindings only clears the flags.
 */
public final class DialogCropBinding extends DialogCropBindingBase {

    /**
     * Sends the crop view and the four buttons to slots 1 to 5; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.cropImageView, 1);
        sparseIntArray.put(R.id.btCancel, 2);
        sparseIntArray.put(R.id.btChoose, 3);
        sparseIntArray.put(R.id.btFlip, 4);
        sparseIntArray.put(R.id.btRotate, 5);
        sViewsWithIds = sparseIntArray;
    }

    public DialogCropBinding(View view) {
        // 6 is the array size, one more than 5, the highest slot.
        this(view, androidx.databinding.ViewDataBinding.Q(view, 6, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private DialogCropBinding(View view, Object[] objArr) {
        // btCancel and btChoose are cast to TextView, btFlip and btRotate to ImageButton; a
        // different view type in the layout throws ClassCastException here.
        super(view, (TextView) objArr[2], (TextView) objArr[3], (ImageButton) objArr[4], (ImageButton) objArr[5], (CropImageView) objArr[1]);
        this.dirtyFlags = -1;

        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports pending work until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        T();
    }
}
