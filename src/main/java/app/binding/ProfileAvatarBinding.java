package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;

public abstract class ProfileAvatarBinding extends androidx.databinding.g_2 {
    public static final int noFlags = 0;
    public final AvatarView avatarView;
    public final ConstraintLayout centerLayout;

    /**
     * The avatar is passed before the centre layout; both are final and set once.
     */
    public ProfileAvatarBinding(View root, AvatarView avatarView, ConstraintLayout centerLayout) {
        super(0, root, (Object) null);
        this.avatarView = avatarView;
        this.centerLayout = centerLayout;
    }
}
