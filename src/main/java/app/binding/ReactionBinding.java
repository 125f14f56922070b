/*
 * Binds a layout from a four-slot view array. The constructor hands slots 2, 3 and 1 to
 * RoundedAvatarBinding, clears the root's tag, stores this binding on the root, and schedules one
 * pass with bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding with no variables. onFieldChange observes nothing and executeBindings only clears the dirty flag, so the views
 * never change after inflation.
 */
public final class ReactionBinding extends RoundedAvatarBinding {
    /**
     * Maps three view ids to slots 1, 2 and 3. Slot 0 is the root ConstraintLayout, which has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.leftReaction, 1);
        sViewsWithIds.put(ViewIds.imCardStack, 2);
        sViewsWithIds.put(ViewIds.imPlay, 3);
    }

    public ReactionBinding(View view) {
        this(view, ViewDataBinding.Q(view, 4, sViewsWithIds));
    }

    private ReactionBinding(View view, Object[] objArr) {
        super(view, (RoundedImageView) objArr[2], (ImageView) objArr[3], (View) objArr[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        // Bit 1 is the only flag used, so hasPendingBindings is true from here until the first
        // executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        T();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
