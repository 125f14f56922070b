/*
 * Builds the dialog binding from a root view and keeps a bit set of pending work that it never
 * turns into view updates. The constructor casts entries of the array that Q returns into the
 * parent's fields, tags the root with itself and marks the binding dirty before calling T.
 * executeBindings only clears the bits, and onFieldChange ignores every change, so no field of
 * this binding is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.text.message.conversation.prank.R;

public final class ChatDialogBindingImpl extends ChatDialogBinding {
    /**
     * Maps each view id to its slot in that array. Slots 1 to 4 are listed here; slot 0 is absent
     * from the map and is cast to the root LinearLayout, which is why the array size is 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.btCancel, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.cardAction, 3);
        viewIds.put(R.id.recycleView, 4);
    }

    public ChatDialogBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.Q(root, 5, viewIds));
    }

    private ChatDialogBindingImpl(View root, Object[] objArr) {
        super(root, (TextView) objArr[1], (RecyclerView) objArr[4], (TextView) objArr[2]);
        CardView cardView = (CardView) objArr[3];
        ((LinearLayout) objArr[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // back to this object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings true until the first executeBindings call.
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
