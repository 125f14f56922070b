/*
 * Binds the photo screen to MyPhotoViewModel. Six LiveData values drive the select label, the
 * empty container, the content layout, the back icon, the title, the progress bar and the count
 * text, and clicking the select label toggles photo selection. executeBindings reads and clears
 * the dirty bits and passes each LiveData it reads to W with a slot index 0 to 5. onFieldChange
 * maps a change in slot n to that LiveData's own bit, so the next pass recomputes only the views
 * that depend on it. onAction changes the selection state in model.photos and reports it through
 * model.events.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import media.CompositeJob;
import media.PhotoItem;
import result.Success;
import app.listeners2.ClickActionListener;
import app.listeners2.ViewClickDispatcher;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoViewModel;
import com.text.message.conversation.prank.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class MyPhotoBinding extends PhotoListBindingBase implements ClickActionListener {
    /**
     * Slots 8 to 12 are registered by id. Slots 1 to 7 and the root in slot 0 are cast by position
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Each bit marks a part of the layout that has to be rebound.
    public long mDirtyFlags = -1L;
    public final ImageView backButtonIcon;
    public final TextView titleText;
    public final ContentLoadingProgressBar progressBar;
    public final TextView countText;
    public final ViewClickDispatcher clickListener;

    static {
        sViewsWithIds.put(R.id.llTopBar, 8);
        sViewsWithIds.put(R.id.btBack, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.btShareMedia, 11);
        sViewsWithIds.put(R.id.btDelete, 12);
    }

    public MyPhotoBinding(View view) {
        this(view, ViewDataBinding.Q(view, 13, sViewsWithIds));
    }

    private MyPhotoBinding(View view, Object[] bindings) {
        // The order of these arguments must match the PhotoListBindingBase constructor; the slot
        // indices come from the map above or from the fixed layout positions.
        super(view, (LinearLayout) bindings[9], (ImageButton) bindings[12], (TextView) bindings[3],
                (ImageButton) bindings[11], (ConstraintLayout) bindings[6], (LinearLayout) bindings[4],
                (RecyclerView) bindings[10]);
        ConstraintLayout topBar = (ConstraintLayout) bindings[8];
        this.selectText.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButtonIcon = (ImageView) bindings[1];
        this.backButtonIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.countText = (TextView) bindings[7];
        this.countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // clickListener is built with this binding as its ClickActionListener and is attached to
        // selectText on a pass where bit 0x80 is set.
        this.clickListener = new ViewClickDispatcher(this, 1, 0);
        synchronized (this) {
            // 128 is bit 0x80, which is in every low-byte mask tested in executeBindings, so the
            // first pass fills every view and attaches the click listener.
            this.mDirtyFlags = 128L;
        }
        this.T();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a LiveData change during the pass
            // sets a fresh bit for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With a null viewModel, each LiveData below is null: text values become null and active
        // stays false.
        MyPhotoViewModel model = this.viewModel;
        int gone = 8;
        boolean selectMode;
        int emptyVisibility;
        int selectVisibility;
        String selectLabel;
        int contentVisibility;
        Drawable backIcon;
        String title;
        String count;
        // Bits 1, 2, 4, 8, 0x10 and 0x20 come from onFieldChange slots 0 to 5, and 0x80 from the
        // constructor. When none of the low eight bits is set, every value takes its default and
        // no view below is touched, because each later mask lies within these bits or, like
        // 0x10000, is only set inside this block.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0xd1 is bit 1 (isSelectMode changed), bit 0x10 (isSelecting changed), 0x40 and 0x80.
            // The progress bar uses the same mask below, so both inputs refresh it.
            long selectModeFlags = dirtyFlags & 0xd1L;
            if (selectModeFlags != 0L) {
                LiveData selectModeData;
                if (model != null) {
                    selectModeData = model.isSelectMode;
                } else {
                    selectModeData = null;
                }
                // The index 0 passed here must match case 0 of onFieldChange below, which marks bit 1. The
                // same pairing holds for indices 1 to 5 and their handlers.
                this.W(0, selectModeData);
                selectMode = ViewDataBinding.U(selectModeData != null ? (Boolean) selectModeData.getValue() : null);
                if (selectModeFlags != 0L) {
                    if (selectMode) {
                        // Only 0x10000 is read later: it records that select mode is off, so
                        // isSelecting must be fetched.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                selectMode = false;
            }

            // 0xc2 is bit 2 (hasSelectedItems changed) plus 0x40 and 0x80.
            long selectedItemsFlags = dirtyFlags & 0xc2L;
            if (selectedItemsFlags != 0L) {
                LiveData hasSelectedData;
                if (model != null) {
                    hasSelectedData = model.hasSelectedItems;
                } else {
                    hasSelectedData = null;
                }
                this.W(1, hasSelectedData);
                boolean hasSelected = ViewDataBinding.U(hasSelectedData != null ? (Boolean) hasSelectedData.getValue() : null);
                if (selectedItemsFlags != 0L) {
                    long withEmptyFlag;
                    long withSelectFlag;
                    if (hasSelected) {
                        withEmptyFlag = dirtyFlags | 0x8000L;
                        withSelectFlag = 2097152L;
                    } else {
                        withEmptyFlag = dirtyFlags | 0x4000L;
                        withSelectFlag = 1048576L;
                    }
                    dirtyFlags = withEmptyFlag | withSelectFlag;
                }
                // The empty container and the select label get opposite visibility. With
                // hasSelectedItems true, emptyContainer shows (0) and selectText hides (8); with
                // false it is the reverse.
                emptyVisibility = hasSelected ? 0 : 8;
                if (hasSelected) {
                    selectVisibility = 8;
                } else {
                    selectVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
                selectVisibility = 0;
            }

            // 0xc4 is bit 4 (previewPhotos changed) plus 0x40 and 0x80; the String value becomes
            // the text of selectText.
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData previewData;
                if (model != null) {
                    previewData = model.previewPhotos;
                } else {
                    previewData = null;
                }
                this.W(2, previewData);
                if (previewData != null) {
                    selectLabel = (String) previewData.getValue();
                } else {
                    selectLabel = null;
                }
            } else {
                selectLabel = null;
            }

            // 0xc8 is bit 8 (mediaList changed) plus 0x40 and 0x80. The CompositeJob's isActive
            // flag picks the content visibility, the back icon and the title together.
            long mediaFlags = dirtyFlags & 0xc8L;
            if (mediaFlags != 0L) {
                LiveData mediaData;
                if (model != null) {
                    mediaData = model.mediaList;
                } else {
                    mediaData = null;
                }
                this.W(3, mediaData);
                CompositeJob selection;
                if (mediaData != null) {
                    selection = (CompositeJob) mediaData.getValue();
                } else {
                    selection = null;
                }
                boolean active;
                if (selection != null) {
                    active = selection.isActive;
                } else {
                    // With no model, no LiveData or a null value, active stays false: the content
                    // layout is hidden and the chevron icon and R.string.home_my_photo title are
                    // used.
                    active = false;
                }
                if (mediaFlags != 0L) {
                    long withContentFlags;
                    long withTitleFlag;
                    if (active) {
                        withContentFlags = dirtyFlags | 0x800L | 0x2000L;
                        withTitleFlag = 524288L;
                    } else {
                        withContentFlags = dirtyFlags | 0x400L | 0x1000L;
                        withTitleFlag = 262144L;
                    }
                    dirtyFlags = withContentFlags | withTitleFlag;
                }
                // Example: isActive true gives contentVisibility 0, the close icon and
                // R.string.action_cancel. False gives 8, the chevron icon and
                // R.string.home_my_photo.
                contentVisibility = active ? 0 : 8;
                // The drawable is resolved with the back icon's own context, so it follows that
                // view's theme.
                backIcon = AppCompatResources.getDrawable(this.backButtonIcon.getContext(),
                        active ? R.drawable.ic_baseline_close_32 : R.drawable.ic_baseline_chevron_left_32);
                Resources resources;
                int titleRes;
                if (active) {
                    resources = this.titleText.getResources();
                    titleRes = R.string.action_cancel;
                } else {
                    resources = this.titleText.getResources();
                    titleRes = R.string.home_my_photo;
                }
                title = resources.getString(titleRes);
            } else {
                contentVisibility = 0;
                title = null;
                backIcon = null;
            }

            // 0xe0 is bit 0x20 (selectedPhotos changed) plus 0x40 and 0x80; the String value
            // becomes countText.
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData selectedData;
                if (model != null) {
                    selectedData = model.selectedPhotos;
                } else {
                    selectedData = null;
                }
                this.W(5, selectedData);
                if (selectedData != null) {
                    count = (String) selectedData.getValue();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
        } else {
            emptyVisibility = 0;
            selectVisibility = 0;
            selectMode = false;
            selectLabel = null;
            contentVisibility = 0;
            count = null;
            title = null;
            backIcon = null;
        }

        boolean selecting;
        // 0x10000 is set above only when the 0xd1 block ran with selectMode false, so isSelecting
        // is fetched only while select mode is off.
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveData selectingData;
            if (model != null) {
                selectingData = model.isSelecting;
            } else {
                selectingData = null;
            }
            this.W(4, selectingData);
            selecting = ViewDataBinding.U(selectingData != null ? (Boolean) selectingData.getValue() : null);
        } else {
            selecting = false;
        }

        // The progress bar shows when select mode is on or isSelecting is true: selectMode forces
        // selecting to true, and otherwise selecting holds the value just read. Example:
        // selectMode false and isSelecting true give progressVisibility 0, while both false give
        // 8.
        long progressFlags = dirtyFlags & 0xd1L;
        int progressVisibility;
        if (progressFlags != 0L) {
            if (selectMode) {
                selecting = true;
            }
            if (progressFlags != 0L) {
                dirtyFlags |= selecting ? 512L : 256L;
            }
            progressVisibility = selecting ? 0 : gone;
        } else {
            progressVisibility = 0;
        }

        // Each view update below uses the same mask its value was computed under, so a default
        // from a skipped branch is never written to a view.
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextBindingAdapter.setText(this.selectText, selectLabel);
        }

        // The listener is attached only when bit 0x80 is set, which the shown code does only in
        // the constructor; LiveData changes never re-attach it.
        if ((0x80L & dirtyFlags) != 0L) {
            this.selectText.setOnClickListener(this.clickListener);
        }

        // selectText and emptyContainer change together, so they always show opposite states after
        // this pass.
        if ((0xc2L & dirtyFlags) != 0L) {
            this.selectText.setVisibility(selectVisibility);
            this.emptyContainer.setVisibility(emptyVisibility);
        }

        // The content layout, back icon and title come from one isActive value and are applied in
        // the same step.
        if ((0xc8L & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.backButtonIcon.setImageDrawable(backIcon);
            TextBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 0xd1L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0xe0L) != 0L) {
            TextBindingAdapter.setText(this.countText, count);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to W in executeBindings. Slot 0 sets bit 1, 1 sets
        // 2, 2 sets 4, 3 sets 8, 4 sets 0x10 and 5 sets 0x20. A fieldId other than 0 is not
        // treated as a change.
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.onChangeModelHasSelectedItems(fieldId);
            }
            case 2: {
                return this.onChangeModelPreviewPhotos(fieldId);
            }
            case 3: {
                return this.onChangeModelMediaList(fieldId);
            }
            case 4: {
                return this.onChangeModelIsSelecting(fieldId);
            }
            case 5: {
                return this.onChangeModelSelectedPhotos(fieldId);
            }
        }

        // Slot numbers outside 0 to 5 report no change.
        return false;
    }

    /**
     * Bit 2 is in mask 0xc2, so the next pass recomputes the select label and empty container
     * visibility.
     */
    public final boolean onChangeModelHasSelectedItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 0x10 is in mask 0xd1, so an isSelecting change recomputes the progress bar.
     */
    public final boolean onChangeModelIsSelecting(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 8 feeds mask 0xc8: the content layout, back icon and title.
     */
    public final boolean onChangeModelMediaList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }

        return false;
    }

    @Override  // app.listeners2.ClickActionListener
    public final void onAction(int id) {
        MyPhotoViewModel model = this.viewModel;
        if (model != null) {
            CompositeJob selection = model.photos;
            boolean active = selection.isActive;
            ArrayList items = selection.photos;
            // A first click enters select mode. It sets isActive and fullRefresh, sets
            // changedIndex to -1 and clears every item's isSelected, so select mode starts with
            // nothing selected.
            if (!active) {
                selection.isActive = true;
                selection.fullRefresh = true;
                selection.changedIndex = -1;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ((PhotoItem) iterator.next()).isSelected = false;
                }
            } else {
                // True when every item is already selected, or there are no items.
                boolean allSelected = true;
                Iterator checkIterator = items.iterator();
                while (checkIterator.hasNext()) {
                    if (!((PhotoItem) checkIterator.next()).isSelected) {
                        allSelected = false;
                        break;
                    }
                }
                // While already active, a click toggles select-all. Example: three items with one
                // selected give allSelected false, so all three become selected; the next click
                // finds all selected and clears them. With no items the loop does nothing.
                selection.isActive = true;
                selection.fullRefresh = false;
                selection.changedIndex = -1;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ((PhotoItem) iterator.next()).isSelected = !allSelected;
                }
            }

            // The changed selection is wrapped in Success and set on model.events; both branches
            // reach this line.
            model.events.setValue(new Success(selection));
        }
    }

    /**
     * Bit 4 feeds mask 0xc4, the select label text.
     */
    public final boolean onChangeModelPreviewPhotos(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 0x20 feeds mask 0xe0, the count text.
     */
    public final boolean onChangeModelSelectedPhotos(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }

        return false;
    }
}
