/*
 * Binds a screen with a chat background, an item image and two cards, each holding a RecyclerView,
 * one for reactions and one for actions. The constructor maps the views into a 7-slot array by id
 * and passes six of them to AbstractMediaGridBinding. Slot 0, the root ConstraintLayout, only has
 * its tag cleared. No variables are bound.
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

public final class ReactionActionBinding extends AbstractMediaGridBinding {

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

    public ReactionActionBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.Q(view, 7, viewIndices));
    }

    private ReactionActionBinding(View view, Object[] bindings_holder) {
        // The argument order differs from the slot order: action card 5, reaction card 2,
        // background 1, item 4, action list 6, reaction list 3. Swapping two slots of the same
        // type would still compile.
        super(view, (CardView) bindings_holder[5], (CardView) bindings_holder[2], (ImageView) bindings_holder[1],
                (ImageView) bindings_holder[4], (RecyclerView) bindings_holder[6], (RecyclerView) bindings_holder[3]);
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
