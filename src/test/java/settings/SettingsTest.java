/*
 * Tests the settings screen as it opens from home tile 3. The tests store values through
 * AnalyticsTracker and the "xmas_pref" shared preferences before open(), because the screen reads
 * them when it is created. Rows are reached by adapter position through AppRun.row. Status-bar
 * icons are identified by the drawable resource each ImageView was created from. run and screen
 * are set only by open(), so every helper below needs open() to have been called first.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractMainStatusBinding;
import app.settings.ui.SettingSelectFragment;

import com.jalmelia.fakeimess.ui.screen.settings.SettingsFragment;
import com.text.message.conversation.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import photos.AppRun;
import prefs.AnalyticsTracker;

/** The settings screen as home opens it: the status-bar preview and each row's job. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Built on the same application the app runs in, so the values it stores are the ones the
     * screen reads, and the values the screen stores can be read back here.
     */
    private final AnalyticsTracker prefs = new AnalyticsTracker(RuntimeEnvironment.getApplication());

    /**
     * Null until open(); the helpers that read it throw before then.
     */
    private AppRun run;
    private SettingsFragment screen;

    private SettingsFragment open() {
        run = new AppRun();
        // Home tile 3 is Settings.
        screen = (SettingsFragment) run.openTile(3);
        run.idle();
        return screen;
    }

    private AbstractMainStatusBinding binding() {
        return (AbstractMainStatusBinding) screen.getViewBinding();
    }

    /**
     * Positions as the tests use them: 0 is the Status Bar header, 1 time, 2 network, 5 battery, 6
     * message title, 7 the General header, 8 policy, 9 terms, 10 share, 11 rate and 12 contact.
     */
    private View row(int position) {
        return AppRun.row(binding().listView, position);
    }

    private void tapRow(int position) {
        row(position).performClick();
        run.idle();
    }

    private String value(int position) {
        return ((TextView) row(position).findViewById(R.id.tvValue)).getText().toString();
    }

    private int statusIcon(int id) {
        // Robolectric's drawable shadow gives the resource id the drawable was loaded from, which
        // identifies the icon shown.
        return shadowOf(((ImageView) binding().statusLayout.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String statusTime() {
        return ((TextView) binding().statusLayout.findViewById(R.id.mainStatusTime)).getText().toString();
    }

    @Test
    public void theStatusBarPreviewShowsTheStoredSettings() {
        // The argument order is (value, key). A battery level of 4 shows ic_battery_5 and "Full".
        // The default level of 2 shows ic_battery_3, so the icon index is the level plus one.
        prefs.putInt(1, "Key_network_type");
        prefs.putInt(0, "Key_mobile_signal");
        prefs.putInt(4, "Key_Battery_signal");
        // The time is written directly with commit(), so it is stored before the screen reads it.
        prefs.context.getSharedPreferences("xmas_pref", 0).edit().putString("Key_StatusTime_signal", "07:45").commit();
        open();
        assertEquals(R.id.settingsScreen, run.destination());
        assertEquals("07:45", statusTime());
        assertEquals(R.drawable.ic_status_bar_4g, statusIcon(R.id.mainWifiSignal));
        assertEquals(R.drawable.ic_mobile_signal_1, statusIcon(R.id.mainMobileSignal));
        assertEquals(R.drawable.ic_battery_5, statusIcon(R.id.mainBattery));
        assertEquals("4G", value(2));
        assertEquals("Full", value(5));
    }

    @Test
    public void theHeaderRowsShowTheirTitlesAndTheFirstItsAdCard() {
        open();
        assertEquals("Status Bar", ((TextView) row(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.llNativeContainer).getVisibility());
        assertEquals("General", ((TextView) row(7).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, row(7).findViewById(R.id.llNativeContainer).getVisibility());
    }

    @Test
    public void theTimeRowStoresThePickedTime() {
        open();
        tapRow(1);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A time of 9:05 is stored and shown zero-padded as "09:05".
        picker.updateTime(9, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("09:05", prefs.context.getSharedPreferences("xmas_pref", 0).getString("Key_StatusTime_signal", ""));
        assertEquals("09:05", statusTime());
        assertEquals("09:05", value(1));
    }

    @Test
    public void theLevelPickerMarksTheStoredLevelAndStoresAPick() {
        open();
        assertEquals(R.drawable.ic_battery_3, statusIcon(R.id.mainBattery));
        tapRow(5);
        SettingSelectFragment picker = (SettingSelectFragment) run.dialog(screen, "Strength_dlg");
        RecyclerView levels = picker.getDialog().findViewById(R.id.recycleView);
        assertEquals(5, levels.getAdapter().getItemCount());
        // With nothing stored, the third level (index 2) is checked, which matches the default
        // that getInt(2, ...) reads below.
        assertEquals(View.VISIBLE, AppRun.row(levels, 2).findViewById(R.id.imCheck).getVisibility());
        assertEquals(View.GONE, AppRun.row(levels, 4).findViewById(R.id.imCheck).getVisibility());
        AppRun.row(levels, 4).performClick();
        run.idle();
        assertEquals(4, prefs.getInt(2, "Key_Battery_signal"));
        assertEquals(R.drawable.ic_battery_5, statusIcon(R.id.mainBattery));
        // The picker stays open after a pick and moves the check mark to the new row; Cancel
        // closes it.
        assertEquals(View.VISIBLE, AppRun.row(levels, 4).findViewById(R.id.imCheck).getVisibility());
        picker.getDialog().findViewById(R.id.btCancel).performClick();
        run.idle();
        assertEquals("Full", value(5));
    }

    @Test
    public void theMessageTitleRowRenamesTheTitle() {
        open();
        tapRow(6);
        DialogFragment dialog = run.dialog(screen, "Message-Rename");
        EditText input = dialog.getDialog().findViewById(R.id.edMessageTitle);
        // The rename dialog starts from the current title, which is "Text Message" when none is
        // stored.
        assertEquals("Text Message", input.getText().toString());
        input.setText("Mom");
        dialog.getDialog().findViewById(R.id.btSave).performClick();
        run.idle();
        assertEquals("Mom", prefs.getMessageTitle());
        assertEquals("Mom", value(6));
    }

    @Test
    public void thePolicyAndTermsRowsOpenTheirPages() {
        open();
        tapRow(8);
        assertEquals(R.id.termsScreen, run.destination());
        // Rows 8 and 9 both open termsScreen; only the isTerms argument tells the two pages apart,
        // false for row 8 and true for row 9.
        org.junit.Assert.assertFalse(run.navHost().getNavController().getCurrentBackStackEntry().getArguments().getBoolean("isTerms"));
        run.back();
        tapRow(9);
        assertTrue(run.navHost().getNavController().getCurrentBackStackEntry().getArguments().getBoolean("isTerms"));
    }

    @Test
    public void theShareRowSharesTheStoreLink() {
        open();
        tapRow(10);
        // Share goes through a chooser, so the actual SEND intent is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(run.activity()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "https://play.google.com/store/apps/details?id=" + run.activity().getPackageName()));
    }

    @Test
    public void theRateRowOpensTheStoreListing() {
        open();
        tapRow(11);
        Intent store = shadowOf(run.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + run.activity().getPackageName(), store.getDataString());
        // Rate only starts the store intent; the app stays on settings.
        assertEquals(R.id.settingsScreen, run.destination());
    }

    @Test
    public void theContactRowWritesAnEmailToTheContactAddress() {
        open();
        tapRow(12);
        Intent chooser = shadowOf(run.activity()).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals(run.activity().getString(R.string.company_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backReturnsHome() {
        open();
        // The title text works as the back control.
        binding().titleText.performClick();
        run.idle();
        assertEquals(R.id.mainScreen, run.destination());
    }
}
