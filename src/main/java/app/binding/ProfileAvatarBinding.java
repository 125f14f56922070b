/*
 * Holds the big group avatar's views, the main AvatarView and the ConstraintLayout the members are
 * drawn in, plus an optional third layout. One constructor leaves noFlags null and the other takes
 * it as an argument, so code that reads noFlags must allow for null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.text.message.conversation.prank.R;

public abstract class ProfileAvatarBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AvatarView avatarView;
    public final ConstraintLayout centerLayout;
    /**
     * A layout field, null when the object is built through the three-argument constructor, which
     * ProfileAvatarBindingImpl uses.
     */
    public final ConstraintLayout noFlags;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProfileAvatarBinding(View root, AvatarView avatarView, ConstraintLayout centerLayout) {
        super(0, root, (Object) null);
        this.avatarView = avatarView;
        this.centerLayout = centerLayout;
        this.noFlags = null;
    }

    /**
     * The only way noFlags gets a non-null value.
     */
    public ProfileAvatarBinding(View view, AvatarView avatarView, ConstraintLayout centerLayout, ConstraintLayout noFlags) {
        super(0, view, null);
        this.avatarView = avatarView;
        this.centerLayout = centerLayout;
        this.noFlags = noFlags;
    }

    /** Inflates layout_group_avatar_big (the big group avatar) into its binding. */
    public static ProfileAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return O(inflater, R.layout.layout_group_avatar_big, root, attachToRoot, null);
    }

    /** The layout the members are drawn in, under the name BigGroupAvatarView gives it. */
    public ConstraintLayout getBigAvatar() {
        return centerLayout;
    }
}
