/*
 * Applies the date chosen in a DatePickerDialog to a DateTimePickerFragment's calendar, refreshes
 * its display and sends the new time to its view model.
 */
package app.picker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final DateTimePickerFragment owner;

    @Override
    public final void onDateSet(DatePicker it, int i, int i2, int i3) {
        int companion = DateTimePickerFragment.COMPANION;
        DateTimePickerFragment this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Calendar calendar = this$0.calendar;
        // Fields 1, 2 and 5 are YEAR, MONTH (zero-based, as the dialog supplies it) and
        // DAY_OF_MONTH; hour and minute are kept.
        calendar.set(1, i);
        calendar.set(2, i2);
        calendar.set(5, i3);
        this$0.updateDisplayedTime();
        this$0.getViewModel().updateMessageTime(calendar.getTimeInMillis());
    }

    public DatePickedListener(DateTimePickerFragment fragment) {
        owner = fragment;
    }
}
