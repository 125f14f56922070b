/*
 * Binds a voice preview item whose root holds a shaped image, a play icon and a remove button. It
 * gives all four views to IconButtonBaseBinding so the adapter reads them through its getters. No
 * variables are bound, so executeBindings only resets the dirty flag the constructor raised.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class VoicePreviewBinding extends IconButtonBaseBinding {

    /**
     * Three ids take slots 1 to 3 and the root takes slot 0, so the mapped array holds 4 views.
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
        viewIndices.put(R.id.myImageViewIcon, 1);
        viewIndices.put(R.id.leftPlay, 2);
        viewIndices.put(R.id.imRemove, 3);
    }

    public VoicePreviewBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.Q(view, 4, viewIndices));
    }

    private VoicePreviewBinding(View view, Object[] bindings_holder) {
        // The slots are passed in reverse, 3 down to 0, to match the base constructor's order of
        // button, play icon, image and root.
        super(view, (ImageButton) bindings_holder[3], (ImageView) bindings_holder[2],
                (ShapeableImageView) bindings_holder[1], (ConstraintLayout) bindings_holder[0]);
        this.root.setTag(null);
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
