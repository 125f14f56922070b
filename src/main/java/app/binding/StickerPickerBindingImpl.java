/*
 * Shows a progress bar and a list container according to two Boolean LiveData values of
 * PickStickerViewModel. For each dirty group, executeBindings() gets the LiveData from the view
 * model, passes it to W with its field id, and reads the current value. onFieldChange() maps a
 * change on id 0 to bit 0x1 and a change on id 1 to bit 0x2, to be picked up on the next pass. The
 * constructor starts with the first-bind bit so both groups run once.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel;
import com.text.message.conversation.prank.R;

public final class StickerPickerBindingImpl extends StickerPickerBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 3 to 8 come from this table. Slots 0 to 2, the root, list container and progress bar,
    // are read by index.
    StickerPickerBindingImpl.viewIds.put(R.id.btCancel, 3);
    StickerPickerBindingImpl.viewIds.put(R.id.tvTitle, 4);
    StickerPickerBindingImpl.viewIds.put(R.id.tabNameAvatar, 5);
    StickerPickerBindingImpl.viewIds.put(R.id.tabNormal, 6);
    StickerPickerBindingImpl.viewIds.put(R.id.tabApple, 7);
    StickerPickerBindingImpl.viewIds.put(R.id.recyclerView, 8);
  }

  public long dirtyFlags = -1L;

  /**
   * This field lives only in this class, and its visibility follows the value of the stickers
   * LiveData.
   */
  public final LinearLayoutCompat listContainer;

  /**
   * This field lives only in this class, and its visibility follows the value of the selected
   * LiveData.
   */
  public final ContentLoadingProgressBar progressBar;

  public StickerPickerBindingImpl(View view) {
    this(view, ViewDataBinding.Q(view, 9, StickerPickerBindingImpl.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private StickerPickerBindingImpl(View view, Object[] bindings) {
    // Arguments follow the base order: cancel button from slot 3, sticker list from 8, tab layout
    // from 5.
    super(view, (TextView) bindings[3], (RecyclerView) bindings[8], (TabLayout) bindings[5]);
    TabItem appleTab = (TabItem) bindings[7];
    TabItem normalTab = (TabItem) bindings[6];
    TextView titleView = (TextView) bindings[4];
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    listContainer = (LinearLayoutCompat) bindings[1];
    listContainer.setTag(null);
    progressBar = (ContentLoadingProgressBar) bindings[2];
    progressBar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 8 is the first-bind bit. It falls in both 0xd and 0xe, so the first executeBindings() reads both
      // sources.
      dirtyFlags = 8L;
    }
    T();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int part) {
    // Id 0 is selectedLiveData and id 1 is stickersLiveData, matching the W(0, …) and W(1, …)
    // calls in executeBindings().
    switch (localFieldId) {
      case 0 : {
        androidx.lifecycle.LiveData selectedLiveData = (androidx.lifecycle.LiveData) obj;
        boolean changed = false;
        // Only part 0 sets a bit and returns true. Any other part leaves the flags alone and
        // returns false.
        if (part == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        androidx.lifecycle.LiveData stickersLiveData = (androidx.lifecycle.LiveData) obj;
        return onFieldChangedViewModelStickersLiveData(part);
      }
    }
    return false;
  }

  /**
   * This applies the same rule for id 1 that case 0 applies for id 0. A value of 0 sets bit 0x2
   * and returns true; anything else returns false.
   */
  public final boolean onFieldChangedViewModelStickersLiveData(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear together so that changes reported through onFieldChange() while binding stay set
      // for the next pass.
      this.dirtyFlags = 0;
    }
    // When viewModel is null, both LiveData references stay null and so do their values.
    PickStickerViewModel viewModel = this.viewModel;
    Boolean viewModelSelectedLiveDataGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLiveDataGetValue = false;
    androidx.lifecycle.LiveData viewModelSelectedLiveData = null;
    Boolean viewModelStickersLiveDataGetValue = null;
    androidx.lifecycle.LiveData viewModelStickersLiveData = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStickersLiveDataGetValue1 = false;
    int progressBarVisibility = 0;
    int listContainerVisibility = 0;

    // Bit 0x1 marks the selected data, 0x2 the stickers data, 0x8 the first full bind.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers bit 0x1 and the first-bind bit 0x8, while 0xe covers 0x2 and 0x8. For
        // example, a change on id 1 leaves the flags at 0x2. Since 0x2 & 0xd is 0, only the list
        // container group runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelSelectedLiveData = viewModel.getSelectedLiveData();
                }
                // This call happens on every pass that reaches this group, including with null
                // when there is no view model.
                W(0, viewModelSelectedLiveData);

                if (viewModelSelectedLiveData != null) {
                    // LiveData.getValue() returns null until a value has been set, so this Boolean
                    // can be null.
                    viewModelSelectedLiveDataGetValue = (Boolean) viewModelSelectedLiveData.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLiveDataGetValue = ViewDataBinding.U(viewModelSelectedLiveDataGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLiveDataGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLiveDataGetValue) {
                // A true value shows the progress bar; otherwise it is set to GONE.
                progressBarVisibility = View.VISIBLE;
            }
            else {
                progressBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelStickersLiveData = viewModel.getStickersLiveData();
                }
                // Field id 1 here matches case 1 in onFieldChange(), which sets bit 0x2.
                W(1, viewModelStickersLiveData);

                if (viewModelStickersLiveData != null) {
                    viewModelStickersLiveDataGetValue = (Boolean) viewModelStickersLiveData.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelStickersLiveDataGetValue1 = ViewDataBinding.U(viewModelStickersLiveDataGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelStickersLiveDataGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if(androidxDatabindingViewDataBindingSafeUnboxViewModelStickersLiveDataGetValue1) {
                // A true value shows the list container; otherwise it is set to GONE.
                listContainerVisibility = View.VISIBLE;
            }
            else {
                listContainerVisibility = View.GONE;
            }
        }
    }
    // Visibility is written only for groups whose bits were in the copy, so the other view keeps
    // the last value it was given.
    if ((dirtyFlags & 0xeL) != 0) {
        this.listContainer.setVisibility(listContainerVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

}
