/*
 * Callback that reports a new selected state as a boolean.
 */
package app.callbacks;

public interface BooleanCallback {
    void onChanged(boolean isSelected);
}
