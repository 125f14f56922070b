/*
 * Captures a checkable icon item's views without binding any data: the root layout in slot 0, the
 * icon in slot 1 and the check image in slot 2. The constructor marks one pending pass and
 * executeBindings only clears it, so hasPendingBindings is true just until that first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class CheckableIconBinding extends BaseCheckableIconBinding {

    /**
     * Maps view ids to slot numbers in the array that mapBindings fills. The size of 3 passed with
     * it covers slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myImageViewIcon, 1);
        sViewsWithIds.put(R.id.imCheck, 2);
    }

    public CheckableIconBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CheckableIconBinding(View root, Object[] objects) {
        super(root, (ImageView) objects[2], (ShapeableImageView) objects[1], (ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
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
    protected final boolean onFieldChange(int localFieldId, Object object, int bitMask) {
        return false;
    }
}
