/*
 * Concrete reaction-row binding with no variables. The constructor maps the root and one image
 * view, hands them to ReactionBaseBinding, registers itself on the root and schedules one bind.
 * executeBindings has nothing to write and only clears the dirty flags, so hasPendingBindings
 * turns false after that first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

public final class ReactionImageBinding extends ReactionBaseBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // The image gets slot 1; slot 0 holds the root container, which is not listed here.
        viewIds.put(R.id.myImageViewReaction, 1);
    }

    public ReactionImageBinding(View view) {
        this(view, bindings(view));
    }

    private ReactionImageBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 1 marks the initial bind as pending until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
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

    private static Object[] bindings(View view) {
        // The array has 2 slots, one more than the highest index in viewIds.
        return androidx.databinding.ViewDataBinding.Q(view, 2, viewIds);
    }
}
