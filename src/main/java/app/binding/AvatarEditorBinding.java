/*
 * Binds an avatar editor layout with cancel and done buttons, a name field, a background image,
 * tabs and a list, and hands those views to ChatListBindingBase. No variables are bound. The
 * constructor marks one pending bit, and executeBindings only clears it, so hasPendingBindings is
 * false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.text.message.conversation.prank.R;

public final class AvatarEditorBinding extends ChatListBindingBase {
    /**
     * Maps each view id to its slot number. The private constructor casts bindings at these same
     * indices, so a new view needs both an entry here and a matching cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btCancel, 1);
        sViewsWithIds.put(R.id.btDone, 2);
        sViewsWithIds.put(R.id.imBgText, 3);
        sViewsWithIds.put(R.id.edNameAvatar, 4);
        sViewsWithIds.put(R.id.tabNameAvatar, 5);
        sViewsWithIds.put(R.id.tabText, 6);
        sViewsWithIds.put(R.id.tabTextStyle, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public AvatarEditorBinding(View view) {
        this(view, ViewDataBinding.Q(view, 9, sViewsWithIds));
    }

    private AvatarEditorBinding(View view, Object[] bindings) {
        super(
                view,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (EditText) bindings[4],
                (ShapeableImageView) bindings[3],
                (RecyclerView) bindings[8],
                (TabLayout) bindings[5]
        );
        // Slots 6 and 7 are the two tab items registered above.
        TabItem textTab = (TabItem) bindings[6];
        TabItem textStyleTab = (TabItem) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can read it back with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock, like every other write to mDirtyFlags, so hasPendingBindings
            // reports true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.T();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
