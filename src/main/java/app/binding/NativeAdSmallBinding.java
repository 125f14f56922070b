/*
 * Captures the views of a small native ad block: the CardView container, the llSmallFeature view
 * (passed up as the divider), the native ad layout and the title. No data is bound; the only dirty
 * bit is the initial one, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.text.message.conversation.prank.R;

public final class NativeAdSmallBinding extends BaseNativeAdBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 an inner ConstraintLayout, both cleared in the
        // constructor, so the mapped ids start at 2 and the array size is 6.
        sViewsWithIds.put(R.id.llSmallFeature, 2);
        sViewsWithIds.put(R.id.llNativeContainer, 3);
        sViewsWithIds.put(R.id.nativeLayout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    public NativeAdSmallBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private NativeAdSmallBinding(View root, Object[] objects) {
        super(root, (CardView) objects[3], (View) objects[2], (NextGenNativeAdLayout) objects[4], (TextView) objects[5]);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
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
