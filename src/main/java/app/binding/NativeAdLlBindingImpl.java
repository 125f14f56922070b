/*
 * Builds the native ad container binding from a root view. Its bind pass only clears the dirty
 * bits, and it observes no fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.text.message.conversation.prank.R;

public final class NativeAdLlBindingImpl extends NativeAdLlBinding {
    /**
     * llRoot, imFeature and nativeLayout take slots 1 to 3, and slot 0 is left out of the map,
     * which is why the array has 4 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.llRoot, 1);
        viewIds.put(R.id.imFeature, 2);
        viewIds.put(R.id.nativeLayout, 3);
    }

    public NativeAdLlBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.Q(root, 4, viewIds));
    }

    private NativeAdLlBindingImpl(View root, Object[] objArr) {
        // rootLayout is slot 1, the llRoot view, not the slot 0 layout whose tag is cleared just
        // below.
        super(root, (ConstraintLayout) objArr[1], (NextGenNativeAdLayout) objArr[3]);
        ImageView imageView = (ImageView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Bit 1 leaves the binding dirty, so hasPendingBindings reports pending work until executeBindings clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        T();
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
            if (this.dirtyFlags != 0) {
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
