package app.callback;

/**
 * Hears which row of an action popup was picked (its position in the popup's item list).
 */
public interface PermissionResultListener {

    void onPickerChoice(int pos);
}
