package app.settings.ui;

/**
 * Marks the component that injects SettingSelectFragment; its HiltFragment base reads the
 * preferences from the component's singleton graph, so it declares nothing.
 */
public interface SettingsFragmentInjector {
}
