/*
 * Builds ConfirmationDialog and PickPhotoFragment instances with their arguments already in a
 * Bundle, and each fragment reads them back after creation. Every other factory method forwards to
 * createConfirmation or createPhotoPicker, so each argument key is written in one place only.
 */
package v4;

import android.os.Bundle;

import app.dialog2.ConfirmationDialog;
import app.photopicker.PickPhotoFragment;

import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle;

/**
 * Builds the app's dialogs with their arguments. A ConfirmationDialog gets its style under "Data".
 */
public final class DialogFactory {

    /**
     * Fragment arguments are restored when the fragment is recreated, so the style is not lost the
     * way a plain field would be.
     */
    public static ConfirmationDialog createConfirmation(CappuccinoAlertStyle style) {
        ConfirmationDialog dialog = new ConfirmationDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("Data", style);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * create, newInstance and newAlertDialog only forward to createConfirmation and build the same
     * dialog.
     */
    public static ConfirmationDialog create(CappuccinoAlertStyle style) {
        return createConfirmation(style);
    }

    public static ConfirmationDialog newInstance(CappuccinoAlertStyle style) {
        return createConfirmation(style);
    }

    public static ConfirmationDialog newAlertDialog(CappuccinoAlertStyle style) {
        return createConfirmation(style);
    }

    /**
     * The photo picker: several photos or one ("Data"), after the remainingImage photos the
     * message already has ("RemainingImage").
     */
    public static PickPhotoFragment createPhotoPicker(int remainingImage, boolean multiSelect) {
        PickPhotoFragment dialog = new PickPhotoFragment();
        Bundle arguments = new Bundle();
        // The key "Data" holds a boolean here but a style in the confirmation dialog; each
        // fragment reads its own type under it.
        arguments.putBoolean("Data", multiSelect);
        arguments.putInt("RemainingImage", remainingImage);
        dialog.setArguments(arguments);
        return dialog;
    }

    public static PickPhotoFragment newInstance(int remainingImage, boolean multiSelect) {
        return createPhotoPicker(remainingImage, multiSelect);
    }

    public static PickPhotoFragment newPickMediaDialog(int remainingImage, boolean multiSelect) {
        return createPhotoPicker(remainingImage, multiSelect);
    }
}
