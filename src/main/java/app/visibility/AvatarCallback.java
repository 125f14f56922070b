package app.visibility;

/**
 * Hands the avatar picked in the avatar dialog back to the dialog that opened it (the create/edit
 * chat dialog or the member dialog).
 */
public final class AvatarCallback {
    public final BaseAvatarFragment fragment;

    public AvatarCallback(BaseAvatarFragment fragment) {
        this.fragment = fragment;
    }
}
