/*
 * Binds a title-editing layout. The constructor maps the root LinearLayout, an edit text and two
 * text views into a four-slot array, passes the three child views to TextInputBaseBinding, tags
 * the root and schedules a first bind. There are no variables, so executeBindings only clears the
 * dirty flags and onFieldChange ignores every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

public final class TitleEditBinding extends TextInputBaseBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edMessageTitle, 1);
        viewIds.put(R.id.btCancel, 2);
        viewIds.put(R.id.btSave, 3);
    }

    public TitleEditBinding(View view) {
        this(view, bindings(view));
    }

    private TitleEditBinding(View view, Object[] bindings) {
        // The superclass receives slot 2 (btCancel), slot 3 (btSave) and slot 1 (edMessageTitle)
        // in that order; swapping these indices would mix up the cancel and save views.
        super(view, (TextView) bindings[2], (TextView) bindings[3], (EditText) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets later lookups of the view return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private static Object[] bindings(View view) {
        // mapBindings is called with no binding component and no included layouts. Its 4 slots
        // hold the root at index 0 and the three listed IDs at indices 1 to 3.
        return ViewDataBinding.mapBindings(null, view, 4, null, viewIds);
    }
}
