/*
 * Holds the views of a date-and-time picker dialog: cancel and done buttons, date, time and
 * message-title rows, a native ad container and a timeline list. It also holds a
 * DateTimePickerViewModel, which the concrete binding reads when binding and when done is clicked.
 * The 2 passed to super matches the two LiveData slots, 0 and 1, that DateTimePickerBinding
 * registers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;

public abstract class BaseDateTimePickerBinding extends androidx.databinding.ViewDataBinding {

    public final TextView cancelButton;
    public final TextView doneButton;
    public final LinearLayout dateLayout;
    public final LinearLayout messageTitleLayout;
    public final CardView nativeContainer;
    public final View smallFeatureLayout;
    public final LinearLayout timeLayout;
    public final NextGenNativeAdLayout nativeAdLayout;
    public final RecyclerView timeLineList;
    public final TextView dateValue;
    public final TextView messageTitleValue;
    public final TextView timeValue;
    /**
     * dateTimeLabel is the only text DateTimePickerBinding binds; it shows either an add or an
     * update string.
     */
    public final TextView dateTimeLabel;
    /**
     * Not final and never set here. DateTimePickerBinding treats a null value as nothing to bind
     * in executeBindings and nothing to save in onAction.
     */
    public DateTimePickerViewModel viewModel;

    public BaseDateTimePickerBinding(View root, TextView cancelButton, TextView doneButton, LinearLayout dateLayout, LinearLayout messageTitleLayout, CardView nativeContainer, View smallFeatureLayout, LinearLayout timeLayout, NextGenNativeAdLayout nativeAdLayout, RecyclerView timeLineList, TextView dateValue, TextView messageTitleValue, TextView timeValue, TextView dateTimeLabel) {
        super(2, root, null);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.dateLayout = dateLayout;
        this.messageTitleLayout = messageTitleLayout;
        this.nativeContainer = nativeContainer;
        this.smallFeatureLayout = smallFeatureLayout;
        this.timeLayout = timeLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.timeLineList = timeLineList;
        this.dateValue = dateValue;
        this.messageTitleValue = messageTitleValue;
        this.timeValue = timeValue;
        this.dateTimeLabel = dateTimeLabel;
    }
}
