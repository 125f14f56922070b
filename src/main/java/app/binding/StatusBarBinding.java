/*
 * Binds a screen with a custom status layout, a top bar with a back control and a RecyclerView,
 * and hands three of them to AbstractMainStatusBinding. Views are found with mapBindings using the
 * id table. Since no variables exist, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.widget.MainStatusLayout;
import com.text.message.conversation.prank.R;

public final class StatusBarBinding extends AbstractMainStatusBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndices.put(R.id.mainStatusBar, 1);
        viewIndices.put(R.id.llTopBar, 2);
        viewIndices.put(R.id.btBack, 3);
        viewIndices.put(R.id.recyclerView, 4);
    }

    public long dirtyFlags = -1;

    public StatusBarBinding(View view) {
        // Five slots: 0 for the root ConstraintLayout and 1 to 4 for the ids in viewIndices.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndices));
    }

    private StatusBarBinding(View view, Object[] bindings_holder) {
        // Slot 3, btBack, is cast to TextView, so the layout must declare that view as a TextView
        // or a subclass of it, or construction throws ClassCastException.
        super(view, (TextView) bindings_holder[3], (MainStatusLayout) bindings_holder[1],
                (RecyclerView) bindings_holder[4]);
        ((ConstraintLayout) bindings_holder[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        return false;
    }
}
