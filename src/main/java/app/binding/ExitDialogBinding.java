/*
 * Binds the exit dialog layout. It finds the views by id through a fixed slot table, hands the ad
 * and button views to AdDialogBaseBinding, and tags the root so the binding can be found from it.
 * It has no variables, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.text.message.conversation.prank.R;

public final class ExitDialogBinding extends AdDialogBaseBinding {

    /**
     * Maps each view id to its slot in the array the constructor receives; slot 0 is the root
     * LinearLayout, so the array has 10 slots.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1;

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
        viewIndices.put(R.id.llTopExit, 1);
        viewIndices.put(R.id.tvTitle, 2);
        viewIndices.put(R.id.tvMessage, 3);
        viewIndices.put(R.id.llBottomExit, 4);
        viewIndices.put(R.id.btCancel, 5);
        viewIndices.put(R.id.btExit, 6);
        viewIndices.put(R.id.adContainerLayout, 7);
        viewIndices.put(R.id.cardAdsContainer, 8);
        viewIndices.put(R.id.nextGenNativeAdLayout, 9);
    }

    public ExitDialogBinding(View view) {
        this(view, ViewDataBinding.Q(view, 10, viewIndices));
    }

    private ExitDialogBinding(View view, Object[] bindings_holder) {
        super(view, (ConstraintLayout) bindings_holder[7], (MaterialButton) bindings_holder[5],
                (MaterialButton) bindings_holder[6], (CardView) bindings_holder[8],
                (NextGenNativeAdLayout) bindings_holder[9]);
        ((LinearLayout) bindings_holder[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks the binding dirty so hasPendingBindings reports true until the rebind asked
            // for next runs executeBindings and resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }
}
