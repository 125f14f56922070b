package app.picker;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.s0_2;

import com.jalmelia.fakeimess.ui.screen.settings.SettingsFragment;

import app.binding.AbstractMainStatusBinding;
import prefs.AnalyticsTracker;

import java.util.Arrays;
import java.util.Calendar;

import runtime.Checks;

/**
 * Serves two screens. kind 0 casts owner to DateTimePickerFragment and any other value to
 * SettingsFragment, so owner must match kind.
 */
public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final v_2 owner;

    public TimePickedListener(int kind, v_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        switch (kind) {
            case 0:
                DateTimePickerFragment fragment = (DateTimePickerFragment) owner;
                int companion = DateTimePickerFragment.COMPANION;
                Checks.checkParameterNotNull(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. The date keeps its previous value.
                calendar.set(11, hourOfDay);
                calendar.set(12, minute);
                fragment.updateDisplayedTime();
                fragment.getViewModel().updateMessageTime(calendar.getTimeInMillis());
                return;
            default:
                SettingsFragment fragment2 = (SettingsFragment) owner;
                int companion2 = SettingsFragment.COMPANION;
                Checks.checkParameterNotNull(fragment2, "this$0");
                AnalyticsTracker analyticsTracker = fragment2.xSharedPreference;
                if (analyticsTracker == null) {
                    Checks.throwUninitialized("xSharedPreference");
                    // throw null marks that this branch ends here.
                    throw null;
                }
                // Zero-padded 24-hour text. For example, 9 and 5 give "09:05".
                String result = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
                Checks.checkExpressionNotNull(result, "format(format, *args)");
                // Mode 0 is a private preferences file. apply updates the in-memory value at once,
                // so the refresh below already reads the new time.
                SharedPreferences.Editor edit = analyticsTracker.context.getSharedPreferences("xmas_pref", 0).edit();
                edit.putString("Key_StatusTime_signal", result);
                edit.apply();
                ((AbstractMainStatusBinding) fragment2.getBinding()).statusLayout.refresh();
                s0_2 adapter = fragment2.mAdapter;
                if (adapter != null) {
                    // Only row 1 of the adapter is redrawn.
                    adapter.notifyItemChanged(1);
                    return;
                } else {
                    Checks.throwUninitialized("mAdapter");
                    throw null;
                }
        }
    }
}
