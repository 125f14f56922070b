/*
 * Base binding for layout_group_member that holds three AvatarView slots, a ConstraintLayout and a
 * TextView as final fields, set once by the constructor. inflate builds the binding from that
 * layout. The getters return the same fields under other names: getAvatar1 to getAvatar3 return
 * avatarView, circularAvatar and mainAvatar, and the count group and count text are memberLayout
 * and memberName.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.text.message.conversation.prank.R;

public abstract class GroupMemberItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AvatarView avatarView;
    public final AvatarView circularAvatar;
    public final AvatarView mainAvatar;
    public final ConstraintLayout memberLayout;
    public final TextView memberName;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GroupMemberItemBinding(View view, AvatarView avatarView, AvatarView circularAvatar, AvatarView mainAvatar,
                                     ConstraintLayout memberLayout, TextView memberName) {
        super(0, view, null);
        this.avatarView = avatarView;
        this.circularAvatar = circularAvatar;
        this.mainAvatar = mainAvatar;
        this.memberLayout = memberLayout;
        this.memberName = memberName;
    }

    /** Inflates layout_group_member (up to three member avatars and a member count). */
    public static GroupMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return O(inflater, R.layout.layout_group_member, root, attachToRoot, null);
    }

    /** The members' avatars and count under the names StackMemberView gives them. */
    public ConstraintLayout getMemberCountGroup() {
        return memberLayout;
    }

    /**
     * Returns memberName, the TextView that shows the member count.
     */
    public TextView getMemberCountText() {
        return memberName;
    }

    public AvatarView getAvatar1() {
        return avatarView;
    }

    public AvatarView getAvatar2() {
        return circularAvatar;
    }

    public AvatarView getAvatar3() {
        return mainAvatar;
    }
}
