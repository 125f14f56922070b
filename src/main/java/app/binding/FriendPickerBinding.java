/*
 * Holds the views of a friend picker, cancel and done buttons, a remove button, the friend's
 * avatar and a list, each assigned once by the constructor. friendIcon and avatarView are the same
 * AvatarView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;

public abstract class FriendPickerBinding extends androidx.databinding.ViewDataBinding {
    public final TextView cancelButton;
    public final TextView doneButton;
    public final AvatarView friendIcon;
    public final AppCompatImageButton removeButton;
    public final RecyclerView recyclerView;
    /** The avatar under the name the crop result gives it. */
    public final AvatarView avatarView;

    /**
     * removeButton comes before friendIcon in the parameters, unlike the field order.
     */
    public FriendPickerBinding(View root, TextView cancelButton, TextView doneButton, AppCompatImageButton removeButton, AvatarView friendIcon, RecyclerView recyclerView) {
        super(0, root, (Object) null);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.removeButton = removeButton;
        this.friendIcon = friendIcon;
        this.recyclerView = recyclerView;
        this.avatarView = friendIcon;
    }
}
