/*
 * Builds the native ad row binding from a root view. It keeps a dirty bit that executeBindings
 * only clears, and it observes no fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.text.message.conversation.prank.R;

public final class NativeAdBindingImpl extends NativeAdBinding {
    /**
     * imFeature and nativeLayout take slots 1 and 2. Slot 0 is absent from the map and is the root
     * ConstraintLayout that becomes rootLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.imFeature, 1);
        viewIds.put(R.id.nativeLayout, 2);
    }

    public NativeAdBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.Q(root, 3, viewIds));
    }

    private NativeAdBindingImpl(View root, Object[] objArr) {
        super(root, (ConstraintLayout) objArr[0], (NextGenNativeAdLayout) objArr[2]);
        ImageView imageView = (ImageView) objArr[1];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 1 makes hasPendingBindings return true until the first executeBindings.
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
