/*
 * Binds a layout with the same ids and slots as ReactionActionBinding: a background image, an item
 * image, and a reaction card and an action card that each wrap a RecyclerView. The views found by
 * id go to AbstractMediaGridBinding. With no variables to bind, a rebind just clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.text.message.conversation.prank.R;

public final class ReactionActionListBinding extends AbstractMediaGridBinding {

    /**
     * Six ids fill slots 1 to 6 and slot 0 is the root, so the mapped array needs 7 entries, the
     * count passed below.
     */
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
        viewIndices.put(R.id.imChatBackground, 1);
        viewIndices.put(R.id.cardReaction, 2);
        viewIndices.put(R.id.recycleViewReaction, 3);
        viewIndices.put(R.id.imItem, 4);
        viewIndices.put(R.id.cardAction, 5);
        viewIndices.put(R.id.recycleViewAction, 6);
    }

    public long dirtyFlags = -1;

    public ReactionActionListBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.Q(view, 7, viewIndices));
    }

    private ReactionActionListBinding(View view, Object[] bindings_holder) {
        super(view, (CardView) bindings_holder[5], (CardView) bindings_holder[2], (ImageView) bindings_holder[1],
                (ImageView) bindings_holder[4], (RecyclerView) bindings_holder[6], (RecyclerView) bindings_holder[3]);
        ((ConstraintLayout) bindings_holder[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Keeps hasPendingBindings true from construction until the rebind requested on the
            // next line has run executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        return false;
    }
}
