/*
 * Binds a photo album tile from the PhotoItem held by the parent: the image through
 * BindingAdapters.setImage, the photo count as text, and a title that is either the all-photos
 * string or the album's bucket name. mapBindings gets no id map here, so all four slots are filled
 * without one. executeBindings redoes all three bindings whenever mask 3 is hit.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import media.PhotoItem;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class PhotoItemBinding extends BasePhotoItemBinding {

    public long mDirtyFlags = -1L;

    public PhotoItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private PhotoItemBinding(View root, Object[] objects) {
        super(root, (ShapeableImageView) objects[1], (ConstraintLayout) objects[0], (TextView) objects[3], (TextView) objects[2]);
        this.photoView.setTag(null);
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the initial pass; together with bit 1 it makes up mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PhotoItem item = this.item;
        String countText = null;

        long imageFlag = dirtyFlags & 3L;
        if (imageFlag != 0L) {
            // A null item gives "0"; a photoCount of 12 gives "12".
            countText = String.valueOf(item != null ? item.photoCount : 0);
        }

        if (imageFlag != 0L) {
            BindingAdapters.setImage(this.photoView, item);
            TextViewBindingAdapter.setText(this.countView, countText);
            TextView titleView = this.titleView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleView, "<this>");
            // With a null item the title keeps its previous text, though the image and count are
            // still updated.
            if (item != null) {
                long albumId = item.albumId;
                // Long.MAX_VALUE marks the "all photos" album
                CharSequence title = albumId == Long.MAX_VALUE ? titleView.getContext().getText(R.string.all_photos) : item.bucketName;
                titleView.setText(title);
            }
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
}
