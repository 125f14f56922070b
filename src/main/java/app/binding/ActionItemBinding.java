/*
 * Binds one action row: an ActionItem supplies the label text and an optional icon, and a Boolean
 * `enabled` decides whether itemView is shown. Setting a value ORs a bit into mDirtyFlags and
 * calls requestRebind. executeBindings later takes and clears the flags under the lock, then
 * updates only the views whose mask bits are set. The constructor marks bit 4, so the first pass
 * binds everything.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.text.message.conversation.prank.R;

import action.ActionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItemBinding extends ActionDialogBinding {

    /**
     * Stays -1 until the constructor sets it to 4. Bit 1 means the item changed; mask 5 (1|4)
     * covers the icon and label, and mask 6 (2|4) covers `enabled`.
     */
    public long mDirtyFlags = -1L;
    public final View itemView;

    public ActionItemBinding(View root) {
        this(root, Q(root, 4, null));
    }

    private ActionItemBinding(View root, Object[] objects) {
        super(root, (ImageView) objects[2], (ConstraintLayout) objects[0], (TextView) objects[1]);
        this.image.setTag(null);
        // itemView comes from slot 3 of the captured views and is declared only on this subclass.
        this.itemView = (View) objects[3];
        this.itemView.setTag(null);
        this.layout.setTag(null);
        this.label.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int dividerVisibility;
        ActionItem model = this.item;
        Boolean enabled = this.enabled;

        String title = null;
        if ((dirtyFlags & 5L) != 0L && model != null) {
            title = model.title;
        }

        long flagBit = dirtyFlags & 6L;
        if (flagBit != 0L) {
            // safeUnbox turns a null Boolean into false, so a null `enabled` leaves itemView
            // visible.
            boolean disabled = ViewDataBinding.safeUnbox(enabled);
            if (flagBit != 0L) {
                dirtyFlags |= disabled ? 16L : 8L;
            }
            // Visibility 8 is GONE and 0 is VISIBLE, so `enabled` true hides itemView.
            dividerVisibility = disabled ? 8 : 0;
        } else {
            dividerVisibility = 0;
        }

        if ((5L & dirtyFlags) != 0L) {
            ImageView imageView = this.image;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            if (model != null) {
                int iconRes = model.iconRes;
                // An iconRes of -1 collapses the image; any other value is loaded as a drawable
                // resource. With a null model the image keeps its state, but the label is still
                // set to null.
                if (iconRes == -1) {
                    imageView.setVisibility(8);
                } else {
                    imageView.setVisibility(0);
                    imageView.setImageResource(iconRes);
                }
            }
            TextViewBindingAdapter.setText(this.label, title);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.itemView.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bitMask) {
        return false;
    }

    @Override
    public final void setItem(ActionItem model) {
        this.item = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property id 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
