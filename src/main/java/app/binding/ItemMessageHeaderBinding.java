/*
 * Binds the message header row, whose view ids come from ViewIds rather than R. The constructor
 * casts the mapped views into ChatRowBinding's five slots, clears the root's plain tag and stores
 * itself under ViewIds.dataBinding. dirtyFlags goes from -1 to 1 and stays there until
 * executeBindings zeroes it under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binding for the message header row. It observes nothing, so executeBindings has no views to write and onFieldChange always
 * returns false.
 */
public final class ItemMessageHeaderBinding extends ChatRowBinding {

    /**
     * Ids for slots 1 to 5; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ViewIds.viewTopHeaderStatusSpace, 1);
        sparseIntArray.put(ViewIds.viewTopHeader, 2);
        sparseIntArray.put(ViewIds.llRootMessage, 3);
        sparseIntArray.put(ViewIds.tvIMessHeader, 4);
        sparseIntArray.put(ViewIds.tvIMessTime, 5);
        sViewsWithIds = sparseIntArray;
    }

    public ItemMessageHeaderBinding(View view) {
        // 6 is the array size, covering slots 0 to 5.
        this(view, androidx.databinding.ViewDataBinding.Q(view, 6, sViewsWithIds));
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private ItemMessageHeaderBinding(View view, Object[] objArr) {
        // Arguments run root message layout, header text, time text, top header view, status space
        // view, which are slots 3, 4, 5, 2 and 1.
        super(view, (ConstraintLayout) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (View) objArr[2], (View) objArr[1]);
        this.dirtyFlags = -1;

        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            // A nonzero value makes hasPendingBindings report pending work until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        T();
    }
}
