/*
 * Builds, on top of ItemBinding, a binding for a row with a time label, an icon and two edge
 * views, and keeps a dirty bit that its bind pass only clears. The constructor casts slots of the
 * array from Q into the parent's constructor arguments, clears the root layout's tag and stores
 * itself on the root view under R.id.dataBinding. onFieldChange reports no change for any field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.text.message.conversation.prank.R;

public final class MessageMakerBindingImpl extends ItemBinding {
    /**
     * tvTime, tileMaker, imMaker, viewTop and viewBottom take slots 1 to 5, and slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tvTime, 1);
        viewIds.put(R.id.tileMaker, 2);
        viewIds.put(R.id.imMaker, 3);
        viewIds.put(R.id.viewTop, 4);
        viewIds.put(R.id.viewBottom, 5);
    }

    public MessageMakerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.Q(root, 6, viewIds));
    }

    private MessageMakerBindingImpl(View root, Object[] objArr) {
        // Slot 3 (imMaker) goes first and slot 0 second, so the argument order follows
        // ItemBinding's constructor, not the slot numbers.
        super(root, (ImageView) objArr[3], (ConstraintLayout) objArr[0], (TextView) objArr[1], (View) objArr[4], (View) objArr[5]);
        ImageView imageView = (ImageView) objArr[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[2];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 leaves the binding dirty, so hasPendingBindings reports pending work until executeBindings clears it.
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
