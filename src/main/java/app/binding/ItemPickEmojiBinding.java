package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

/**
 * Binds the icon and name views of the emoji pick item. It has no variables, so onFieldChange never marks
 * anything dirty.
 */
public final class ItemPickEmojiBinding extends AvatarImageBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.imIcon, 1);
        sparseIntArray.put(R.id.tvNameAvatar, 2);
        sViewsWithIds = sparseIntArray;
    }

    public ItemPickEmojiBinding(View view) {
        // 3 is one past the highest slot (2) in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.Q(view, 3, sViewsWithIds));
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

    private ItemPickEmojiBinding(View view, Object[] objArr) {
        super(view, (ShapeableImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports pending work until the first executeBindings clears it.
            this.dirtyFlags = 1;
        }
        T();
    }
}
