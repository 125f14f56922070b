/*
 * Shows and hides the photo detail views from three Boolean LiveData of the view model:
 * loadingLiveData and mappedLiveData decide the progress bar, and messageLiveData swaps the bottom
 * bar and the content container. onFieldChange sets a dirty bit when an observed LiveData changes.
 * executeBindings then takes and clears the bits under the lock, re-reads only the values whose
 * bits are set and applies only the affected visibilities.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.BaseMessageViewModel;

import com.text.message.conversation.prank.R;

public final class DetailPhotoBindingImpl extends DetailPhotoBinding {

  /**
   * Maps ids to slots of the ten-entry bindings array; slots 0 to 3 are absent here, and the
   * constructor reads them as the root, llBottom, progressBar and contentContainer.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llTopBar, 4);
    sViewsWithIds.put(R.id.btBack, 5);
    sViewsWithIds.put(R.id.tvPage, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.btShareMedia, 8);
    sViewsWithIds.put(R.id.btDelete, 9);
  }

  public final ContentLoadingProgressBar progressBar;
  /**
   * Bits 0x1, 0x2 and 0x4 mark changes to loadingLiveData, messageLiveData and mappedLiveData, and
   * 0x10 marks the initial pass; the constructor overwrites this -1.
   */
  public long mDirtyFlags = -1L;

  public DetailPhotoBindingImpl(View root) {
    // maps the view tree before the superclass constructor runs
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private DetailPhotoBindingImpl(View root, Object[] bindings) {
    super(root, (ImageView) bindings[5], (ImageButton) bindings[9], (ImageButton) bindings[8], (ConstraintLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[6], (ViewPager2) bindings[7]);
    final ConstraintLayout topBarContainer = (ConstraintLayout) bindings[4];
    // Tags on the slot 0 to 3 views are cleared, then the root is tagged with this binding.
    this.contentContainer.setTag(null);
    this.llBottom.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    progressBar = (ContentLoadingProgressBar) bindings[2];
    progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x10 falls in both masks 0x1d and 0x1a, so the first pass reads every LiveData and sets
    // every visibility.
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing in one locked step keeps a change flagged during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseMessageViewModel viewModel = mViewModel;
    int progressBarVisibility = 0;
    boolean showProgress = true;
    boolean loadingLiveDataGetValue;
    int llBottomVisibility;
    int contentContainerVisibility;

    // 0x1d covers 0x1, 0x4, 0x8 and 0x10 for the progress bar, and 0x1a covers 0x2, 0x8 and 0x10
    // for the bottom bar and container.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x1dL) != 0) {
        LiveData loadingLiveData = null;
        if (viewModel != null) {
          // read viewModel.loadingLiveData
          loadingLiveData = viewModel.loadingLiveData;
        }
        // Slot ids 0, 1 and 2 used here must match the cases handled in onFieldChange.
        updateLiveDataRegistration(0, loadingLiveData);

        // read viewModel.loadingLiveData.getValue()
        loadingLiveDataGetValue = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
        // Bit 0x200, meaning loading is false, is the one tested below, where it decides whether
        // mappedLiveData is observed and read.
        if (loadingLiveDataGetValue) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      } else {
        loadingLiveDataGetValue = false;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData messageLiveData = null;
        if (viewModel != null) {
          // read viewModel.messageLiveData
          messageLiveData = viewModel.messageLiveData;
        }
        updateLiveDataRegistration(1, messageLiveData);

        // read viewModel.messageLiveData.getValue()
        boolean messageLiveDataGetValue = ViewDataBinding.safeUnbox(messageLiveData != null ? (Boolean) messageLiveData.getValue() : null);
        if(messageLiveDataGetValue) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800L;
        }

        // Example: message true gives llBottom VISIBLE and the container INVISIBLE, which keeps
        // its space; false or null gives GONE and VISIBLE.
        llBottomVisibility = messageLiveDataGetValue ? View.VISIBLE : View.GONE;
        contentContainerVisibility = messageLiveDataGetValue ? View.INVISIBLE : View.VISIBLE;
      } else {
        // Zero equals View.VISIBLE, but these defaults never reach a view because each
        // setVisibility call sits under the same mask.
        llBottomVisibility = 0;
        contentContainerVisibility = 0;
      }
    } else {
      llBottomVisibility = 0;
      loadingLiveDataGetValue = false;
      contentContainerVisibility = 0;
    }
    boolean mappedLiveDataGetValue;
    if ((dirtyFlags & 0x200L) != 0) {
        LiveData mappedLiveData = null;
        if (viewModel != null) {
          // read viewModel.mappedLiveData
          mappedLiveData = viewModel.mappedLiveData;
        }
        updateLiveDataRegistration(2, mappedLiveData);

        // read viewModel.mappedLiveData.getValue()
        mappedLiveDataGetValue = ViewDataBinding.safeUnbox(mappedLiveData != null ? (Boolean) mappedLiveData.getValue() : null);
    } else {
        mappedLiveDataGetValue = false;
    }
    // Progress shows when loading is true, or when loading is false and mappedLiveData is true;
    // loading false with mapped false or null gives GONE.
    if ((dirtyFlags & 0x1dL) != 0) {
      if (!loadingLiveDataGetValue) {
          showProgress = mappedLiveDataGetValue;
      }
      dirtyFlags |= showProgress ? 0x40L : 0x20L;

      progressBarVisibility = showProgress ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.contentContainer.setVisibility(contentContainerVisibility);
      this.llBottom.setVisibility(llBottomVisibility);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object data, int sourceId) {
    // Local field ids are the registration slots; only source id 0 counts as a change, and
    // returning true makes the framework schedule a rebind.
    switch(localFieldId) {
      case 0: {
        LiveData liveData = (LiveData) data;
        if (sourceId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        LiveData liveData = (LiveData) data;
        return onLiveData1Changed(sourceId);
      }
      case 2: {
        LiveData liveData = (LiveData) data;
        return onLiveData2Changed(sourceId);
      }
    }
    return false;
  }

  public final boolean onLiveData2Changed(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onLiveData1Changed(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
