package avatardialog;

import app.prank.dialog.AvatarNameDialog;

/** Takes a background picked in the name avatar dialog's grid to that dialog. */
public final class AvatarNameListener {

    public final AvatarNameDialog dialog;

    public AvatarNameListener(AvatarNameDialog dialog) {
        this.dialog = dialog;
    }
}
