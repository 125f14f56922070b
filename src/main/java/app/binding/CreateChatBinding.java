/*
 * Declares the views of the chat creation screen and the ChatViewModel that CreateChatBindingImpl
 * reads when it binds. The constructor assigns each view once. Several views are stored under two
 * or three field names, so a change made to a view through one name shows through the others.
 * getVm and setVm read and write viewModel directly, and setting it here changes no view by
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.viewmodel.ChatViewModel;
import com.jalmelia.fakeimess.ui.widget.StackMemberView;
import com.jalmelia.fakeimess.ui.widget.avatar.BigGroupAvatarView;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;

public abstract class CreateChatBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView addMemberButton;
    public final TextView cancelButton;
    public final AppCompatEditText descEdit;
    public final BigGroupAvatarView groupAvatar;
    public final NextGenNativeAdLayout nativeAdLayout;
    public final CardView nativeContainer;
    public final AppCompatEditText nameEdit;
    public final TextView doneButton;
    public final ConstraintLayout memberPanel;
    public final RecyclerView recyclerView;
    public final View smallFeatureView;
    public final TextView submitLabel;
    public final ToggleButton modeToggle;
    public final StackMemberView stackMemberView;
    public final TextView titleView;
    public final ConstraintLayout memberLayout;
    /** The name and phone fields, avatar and add-member button under the names of their view ids. */
    public final AppCompatEditText edName;
    public final AppCompatEditText edPhone;
    /**
     * avatarView and chatPreview both hold the same BigGroupAvatarView as groupAvatar.
     */
    public final BigGroupAvatarView avatarView;
    public final BigGroupAvatarView chatPreview;
    public final ImageView imAddMember;
    public ChatViewModel viewModel;

    /**
     * Parameters are matched by position. For example, the two ConstraintLayouts go to
     * memberLayout and then memberPanel, and textView3 becomes submitLabel. CreateChatBindingImpl
     * passes slot 17 and slot 7 for the first two.
     */
    public CreateChatBinding(View root, TextView titleView, TextView cancelButton, TextView doneButton, AppCompatEditText nameEdit, AppCompatEditText descEdit, ImageView addMemberButton, BigGroupAvatarView bigGroupAvatarView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, View view2, NextGenNativeAdLayout nextGenNativeAdLayout, RecyclerView recyclerView, StackMemberView stackMemberView, ToggleButton toggleButton, TextView textView3) {
        // The 3 matches the three LiveData indices, 0 to 2, that CreateChatBindingImpl handles in
        // onFieldChange.
        super(3, root, (Object) null);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.nameEdit = nameEdit;
        this.descEdit = descEdit;
        this.addMemberButton = addMemberButton;
        this.groupAvatar = bigGroupAvatarView;
        this.memberLayout = constraintLayout;
        this.memberPanel = constraintLayout2;
        this.nativeContainer = cardView;
        this.smallFeatureView = view2;
        this.nativeAdLayout = nextGenNativeAdLayout;
        this.recyclerView = recyclerView;
        this.stackMemberView = stackMemberView;
        this.modeToggle = toggleButton;
        this.submitLabel = textView3;
        this.edName = nameEdit;
        this.edPhone = descEdit;
        this.avatarView = bigGroupAvatarView;
        this.chatPreview = bigGroupAvatarView;
        // imAddMember aliases addMemberButton. edName and edPhone alias nameEdit and descEdit, so
        // the description field is also reachable as edPhone.
        this.imAddMember = addMemberButton;
    }

    public ChatViewModel getVm() {
        // Returns null until setVm has been called.
        return viewModel;
    }

    /** The member dialog's name for setting viewModel. */
    public void setVm(ChatViewModel vm) {
        this.viewModel = vm;
    }
}
