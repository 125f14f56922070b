package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;

/**
 * Holds the avatar views. centerLayout and noFlags share a type, so a subclass that swaps them
 * still compiles.
 */
public abstract class ProfileAvatarBinding extends androidx.databinding.g_2 {

    public static final int DEFAULT_FLAGS;
    public final AvatarView avatarView;
    public final ConstraintLayout centerLayout;
    public final ConstraintLayout noFlags;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProfileAvatarBinding(View view, AvatarView avatarView, ConstraintLayout centerLayout, ConstraintLayout noFlags) {
        super(0, view, null);
        this.avatarView = avatarView;
        this.centerLayout = centerLayout;
        this.noFlags = noFlags;
    }
}
