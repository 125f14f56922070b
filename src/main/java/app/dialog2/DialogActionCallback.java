/*
 * Callbacks that the confirmation dialog's buttons call before it is dismissed.
 */
package app.dialog2;

public interface DialogActionCallback {

    void onConfirm();

    void onCancel();

}
