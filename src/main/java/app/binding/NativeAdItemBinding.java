/*
 * Captures the views of a native ad item card and hands its call-to-action button, icon, primary
 * and secondary texts and rating bar to the parent class. It binds no data: the constructor marks
 * one pending pass and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class NativeAdItemBinding extends RatingDialogBinding {

    /**
     * Slots 1 to 9 come from these ids and slot 0 is the root CardView, so the constructor asks
     * for 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.native_ad_icon_image, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.primary, 5);
        sViewsWithIds.put(R.id.secondary, 6);
        sViewsWithIds.put(R.id.row_two, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.cta, 9);
    }

    public NativeAdItemBinding(View root) {
        this(root, ViewDataBinding.Q(root, 10, sViewsWithIds));
    }

    private NativeAdItemBinding(View root, Object[] objects) {
        // Arguments follow the parent constructor's order, not slot order: slot 9 (the
        // call-to-action button) comes first, then slots 2, 5, 8 and 6.
        super(root, (MaterialButton) objects[9], (ShapeableImageView) objects[2], (TextView) objects[5], (RatingBar) objects[8], (TextView) objects[6]);
        ((CardView) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bitMask) {
        return false;
    }
}
