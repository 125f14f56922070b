package app.settings;

import com.jalmelia.fakeimess.ui.screen.settings.SettingsFragment;

/**
 * Links the level/type picker to the settings screen that opened it, so a pick can refresh the
 * status-bar preview and, when the picker closes, the settings rows.
 */
public final class SettingSelectCallback {
    public final SettingsFragment fragment;

    public SettingSelectCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
