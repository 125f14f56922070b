/*
 * Handles a TimePickerDialog result for one of two fragments, chosen by kind. Kind 0 updates a
 * DateTimePickerFragment's calendar, as the date listener does. Any other kind saves the time for
 * a SettingsFragment's status display.
 */
package app.picker;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.screen.settings.SettingsFragment;

import app.binding.AbstractMainStatusBinding;
import prefs.AnalyticsTracker;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final Fragment owner;

    public TimePickedListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        switch (kind) {
            case 0:
                DateTimePickerFragment fragment = (DateTimePickerFragment) owner;
                int companion = DateTimePickerFragment.COMPANION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the date already in the calendar
                // is kept.
                calendar.set(11, hourOfDay);
                calendar.set(12, minute);
                fragment.updateDisplayedTime();
                fragment.getViewModel().updateMessageTime(calendar.getTimeInMillis());
                return;
            default:
                SettingsFragment fragment2 = (SettingsFragment) owner;
                SettingsFragment.Companion companion2 = SettingsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AnalyticsTracker analyticsTracker = fragment2.xSharedPreference;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xSharedPreference");
                    throw null;
                }
                // Produces zero-padded 24-hour text; for example, hour 9 and minute 5 give
                // "09:05".
                String result = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
                Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
                // Mode 0 is private mode. apply writes to disk asynchronously, but the in-memory
                // value is visible at once to readers of the same preferences.
                SharedPreferences.Editor edit = analyticsTracker.context.getSharedPreferences("xmas_pref", 0).edit();
                edit.putString("Key_StatusTime_signal", result);
                edit.apply();
                ((AbstractMainStatusBinding) fragment2.getViewBinding()).statusLayout.refreshStatus();
                RecyclerView.Adapter adapter = fragment2.mAdapter;
                // The preferences and status are updated before this check, so an uninitialized
                // mAdapter throws only after the time is saved. Item 1 is the one redrawn.
                if (adapter != null) {
                    adapter.notifyItemChanged(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
        }
    }
}
