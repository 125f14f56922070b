/*
 * Shows a progress bar, a content area, or both in a list dialog, driven by two Boolean LiveData
 * from a BaseViewModel. getSubtitle() in slot 0 controls the progress bar and getTitle() in slot 1
 * controls contentLayout. A change reaches onFieldChange, which ORs bit 1 or 2, so the next
 * executeBindings rereads and re-registers only the affected LiveData. Both views start from
 * visibility 0 and become GONE (8) when their value is false or null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.viewmodel.BaseViewModel;

import com.text.message.conversation.prank.R;

public final class ProgressListBinding extends BaseTimeLineBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Captured here rather than in the parent, from slots 1 and 2. These slots have no id mapping,
     * while slots 3 to 6 come from sViewsWithIds.
     */
    public final LinearLayoutCompat contentLayout;
    public final ContentLoadingProgressBar progressBar;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btCancel, 3);
        sViewsWithIds.put(R.id.btDone, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ProgressListBinding(View root) {
        this(root, ViewDataBinding.Q(root, 7, sViewsWithIds));
    }

    private ProgressListBinding(View root, Object[] objects) {
        super(root, (TextView) objects[3], (TextView) objects[4], (RecyclerView) objects[6]);
        ((LinearLayout) objects[0]).setTag(null);
        this.contentLayout = (LinearLayoutCompat) objects[1];
        this.contentLayout.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) objects[2];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 is the initial pass. Bit 1 is a subtitle change and bit 2 a title change (see
            // onFieldChange). Mask 13 = 1|4|8 drives the progress bar and mask 14 = 2|4|8 drives the content.
            this.mDirtyFlags = 8L;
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

        int progressVisibility = 0;
        int contentVisibility = 0;
        BaseViewModel model = this.viewModel;

        // Mask 15 is every dirty bit, so an empty flag set skips both LiveData lookups.
        if ((15L & dirtyFlags) != 0L) {
            long progressFlag = dirtyFlags & 13L;
            if (progressFlag != 0L) {
                boolean loading;
                androidx.lifecycle.LiveData subtitleLiveData = null;
                if (model != null) {
                    subtitleLiveData = model.getSubtitle();
                }
                // Slot 0 must stay paired with case 0 in onFieldChange, which marks bit 1 and so
                // reruns only the progress-bar work.
                updateLiveDataRegistration(0, subtitleLiveData);
                Boolean subtitleValue = subtitleLiveData != null ? (Boolean) subtitleLiveData.getValue() : null;
                // The getSubtitle() value is read as a Boolean: true shows the progress bar (0),
                // and false or null hides it (8).
                loading = ViewDataBinding.safeUnbox(subtitleValue);
                if (progressFlag != 0L) {
                    dirtyFlags |= loading ? 32L : 16L;
                }
                progressVisibility = loading ? 0 : 8;
            }

            if ((dirtyFlags & 14L) != 0L) {
                androidx.lifecycle.LiveData titleLiveData = null;
                if (model != null) {
                    titleLiveData = model.getTitle();
                }
                // Slot 1 pairs with case 1 in onFieldChange, which routes to onTitleChanged.
                updateLiveDataRegistration(1, titleLiveData);
                Boolean titleValue = titleLiveData != null ? (Boolean) titleLiveData.getValue() : null;
                boolean hasTitle = ViewDataBinding.safeUnbox(titleValue);
                if ((dirtyFlags & 14L) != 0L) {
                    dirtyFlags |= hasTitle ? 128L : 64L;
                }
                // contentVisibility stays 0 when hasTitle is true; a title value of false or null
                // makes contentLayout GONE.
                if (!hasTitle) {
                    contentVisibility = 8;
                }
            }
        }

        // Each view is written only when its own mask is hit, so a title change alone leaves the
        // progress bar as it was.
        if ((14L & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((13L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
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
        switch (localFieldId) {
            case 0:
                // A LiveData observer reports a change with bitMask 0; returning true makes the
                // framework schedule a rebind.
                if (bitMask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                return onTitleChanged(bitMask);
            default:
                return false;
        }
    }

    /**
     * For example, when getTitle() posts false, this runs with bitMask 0 and sets bit 2. The next
     * pass then hides contentLayout and leaves the progress bar alone.
     */
    public final boolean onTitleChanged(int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
