/*
 * Binds the date-and-time picker dialog to a DateTimePickerViewModel. Two LiveData values are
 * observed, in slots 0 and 1: amPmLiveData's DateTimePreviewModel picks an add or update label,
 * and secondLiveData's Boolean enables the done button. A LiveData change reaches onFieldChange,
 * which ORs a dirty bit and lets the framework rebind. executeBindings then reads the current
 * values and writes only the views whose masks are hit. Clicking done leads to onAction, which
 * starts a SaveMessageAction coroutine in the view model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ClickActionListener;
import app.listeners2.ViewClickDispatcher;
import app.picker.SaveMessageAction;
import app.preview.DateTimePreviewModel;
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.text.message.conversation.prank.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DateTimePickerBinding extends BaseDateTimePickerBinding implements ClickActionListener {

    /**
     * Slot numbers here start at 4 because slots 0 to 3 hold the root, the done button, the
     * date-time label and an inner ConstraintLayout. The 15 passed in the constructor is the total
     * slot count.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once with this binding as its listener, and attached to the done button only on the
     * initial pass.
     */
    public final ViewClickDispatcher doneClickListener;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSmallFeature, 4);
        sViewsWithIds.put(R.id.btCancel, 5);
        sViewsWithIds.put(R.id.llNativeContainer, 6);
        sViewsWithIds.put(R.id.nativeLayout, 7);
        sViewsWithIds.put(R.id.llMessageTitle, 8);
        sViewsWithIds.put(R.id.tvMessageTitle, 9);
        sViewsWithIds.put(R.id.llDate, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.llTime, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.recycleViewTimeLine, 14);
    }

    public DateTimePickerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private DateTimePickerBinding(View root, Object[] objects) {
        super(root, (TextView) objects[5], (TextView) objects[1], (LinearLayout) objects[10], (LinearLayout) objects[8], (CardView) objects[6], (View) objects[4], (LinearLayout) objects[12], (NextGenNativeAdLayout) objects[7], (RecyclerView) objects[14], (TextView) objects[11], (TextView) objects[9], (TextView) objects[13], (TextView) objects[2]);
        this.doneButton.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[3]).setTag(null);
        this.dateTimeLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.doneClickListener = new ViewClickDispatcher(this, 1, 0);
        synchronized (this) {
            // Bit 8 is the initial pass. Bit 1 marks an amPmLiveData change and bit 2 a
            // secondLiveData change (see onFieldChange). Masks 13 = 1|4|8 and 14 = 2|4|8 both include 8, so
            // the first pass binds everything.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a LiveData change during the
            // pass sets new bits and triggers another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean editEnabled = false;
        DateTimePickerViewModel model = this.viewModel;

        String dateTimeText = null;
        // Mask 15 is every dirty bit, so with nothing dirty neither LiveData is read or
        // re-registered.
        if ((15L & dirtyFlags) != 0L) {
            long labelFlag = dirtyFlags & 13L;
            if (labelFlag != 0L) {
                androidx.lifecycle.LiveData amPmLiveData = null;
                if (model != null) {
                    amPmLiveData = model.amPmLiveData;
                }
                // The slot number must match case 0 in onFieldChange, which sets bit 1.
                updateLiveDataRegistration(0, amPmLiveData);
                // A null model, a null LiveData or a null value all give isUpdate false and the
                // add string. For example, a preview with isUpdate true yields update_date_time.
                DateTimePreviewModel preview = amPmLiveData != null ? (DateTimePreviewModel) amPmLiveData.getValue() : null;
                boolean isUpdate = preview != null && preview.isUpdate;
                if (labelFlag != 0L) {
                    dirtyFlags |= isUpdate ? 32L : 16L;
                }
                dateTimeText = this.dateTimeLabel.getResources().getString(isUpdate ? R.string.update_date_time : R.string.add_date_time);
            }

            if ((dirtyFlags & 14L) != 0L) {
                androidx.lifecycle.LiveData secondLiveData = null;
                if (model != null) {
                    secondLiveData = model.secondLiveData;
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 2 through
                // onSecondLiveDataChanged.
                updateLiveDataRegistration(1, secondLiveData);
                Boolean secondValue = secondLiveData != null ? (Boolean) secondLiveData.getValue() : null;
                // A null Boolean unboxes to false, so the done button stays disabled until
                // secondLiveData holds true.
                editEnabled = ViewDataBinding.safeUnbox(secondValue);
            }
        }

        // Only bit 8, the initial pass, attaches the listener; the same dispatcher serves for the
        // binding's lifetime.
        if ((8L & dirtyFlags) != 0L) {
            this.doneButton.setOnClickListener(this.doneClickListener);
        }
        if ((dirtyFlags & 14L) != 0L) {
            this.doneButton.setEnabled(editEnabled);
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.dateTimeLabel, dateTimeText);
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
                // A LiveData observer reports a change with bitMask 0, and other masks are
                // ignored. Returning true makes the framework schedule a rebind.
                if (bitMask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                return onSecondLiveDataChanged(bitMask);
            default:
                return false;
        }
    }

    /**
     * Handles secondLiveData the same way case 0 handles amPmLiveData, but marks bit 2, so only
     * the mask-14 work (the done button's enabled state) reruns.
     */
    public final boolean onSecondLiveDataChanged(int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAction(int dispatcherId) {
        DateTimePickerViewModel model = this.viewModel;
        // dispatcherId is not checked, so any dispatcher wired to this listener triggers a save.
        // With no view model the click does nothing.
        boolean dispatch = model != null;
        if (dispatch) {
            // The coroutine runs in the view model's scope, so it is cancelled when the view model
            // is cleared, not with this binding.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveMessageAction(model, null));
        }
    }
}
