/*
 * Binds a feature dialog that swaps a header text for a footer text depending on a Boolean set
 * through setShowAd. The setter stores the value, ORs bit 1 into mDirtyFlags and requests a
 * rebind. The constructor's bit 2 covers the first pass, and executeBindings acts whenever either
 * bit (mask 3) is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.text.message.conversation.prank.R;

public final class NativeFeatureDialogBinding extends NativeAdBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root LinearLayout, headerText, footerText and an inner
        // ConstraintLayout, so the mapped ids start at 4 and the array holds 10 slots.
        sViewsWithIds.put(R.id.llSmallFeature, 4);
        sViewsWithIds.put(R.id.btCancel, 5);
        sViewsWithIds.put(R.id.btDone, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.llNativeContainer, 8);
        sViewsWithIds.put(R.id.nativeLayout, 9);
    }

    public NativeFeatureDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private NativeFeatureDialogBinding(View root, Object[] objects) {
        super(root, (TextView) objects[5], (TextView) objects[6], (View) objects[4], (NextGenNativeAdLayout) objects[9], (TextView) objects[1], (TextView) objects[2]);
        ((LinearLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[3]).setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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

        boolean headerVisibility;
        boolean shown;
        Boolean showAd = this.shown;

        long shownBit = dirtyFlags & 3;
        if (shownBit != 0) {
            // safeUnbox maps null to false. For example, true makes footerText visible and
            // headerText hidden, while null or false does the reverse.
            shown = ViewDataBinding.safeUnbox(showAd);
            headerVisibility = ViewDataBinding.safeUnbox(!shown);
        } else {
            // These defaults never reach the views, which are written only when mask 3 is hit.
            headerVisibility = false;
            shown = false;
        }

        if (shownBit != 0) {
            BindingAdapters.setVisible(this.headerText, headerVisibility);
            BindingAdapters.setVisible(this.footerText, shown);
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
    public final void setShowAd(Boolean value) {
        this.shown = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property id 9 are notified before the rebind is scheduled.
        notifyPropertyChanged(9);
        requestRebind();
    }
}
