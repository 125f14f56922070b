/*
 * Binds the chat creation screen to a ChatViewModel and routes its two clickable views back into
 * the model. Each of three LiveData values, the chat state, the save flag and the action text, has
 * its own dirty bit, which onFieldChange sets directly or through X and Y. executeBindings takes
 * and clears the bits under the lock and redraws only the views whose masks overlap them. onAction
 * receives the done and panel clicks through the two dispatchers built in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.listeners2.ClickActionListener;
import app.listeners2.ViewClickDispatcher;
import result.Success;
import chat.viewmodel.ChatViewModel;
import com.jalmelia.fakeimess.ui.widget.StackMemberView;
import com.jalmelia.fakeimess.ui.widget.avatar.BigGroupAvatarView;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import java.util.List;

public final class CreateChatBindingImpl extends CreateChatBinding implements ClickActionListener {
    /**
     * Slots 11 to 20 are keyed by view id here. Slots 0 to 10 are absent from the map, and the
     * constructor clears the tag of every one of them, which is why the array has 21 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout bottomPanel;
    public final ViewClickDispatcher doneClickListener;
    public final View dividerBottom;
    public final View dividerTop;
    /**
     * Replaced by 16 in the constructor before the first bind.
     */
    public long dirtyFlags = -1;
    public final ViewClickDispatcher panelClickListener;

    static {
        viewIds.put(R.id.llSmallFeature, 11);
        viewIds.put(R.id.btCancel, 12);
        viewIds.put(R.id.imBigGroupAvatar, 13);
        viewIds.put(R.id.edName, 14);
        viewIds.put(R.id.llNativeContainer, 15);
        viewIds.put(R.id.nativeLayout, 16);
        viewIds.put(R.id.llMember, 17);
        viewIds.put(R.id.stackMemberView, 18);
        viewIds.put(R.id.imAddMember, 19);
        viewIds.put(R.id.recyclerView, 20);
    }

    public CreateChatBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.Q(root, 21, viewIds));
    }

    private CreateChatBindingImpl(View root, Object[] objArr) {
        // Arguments go by position: slot 3 becomes titleView, 12 cancelButton, 2 doneButton, 14
        // nameEdit, 5 descEdit and 1 submitLabel. Changing a layout slot means changing this list.
        super(root, (TextView) objArr[3], (TextView) objArr[12], (TextView) objArr[2], (AppCompatEditText) objArr[14], (AppCompatEditText) objArr[5], (ImageView) objArr[19], (BigGroupAvatarView) objArr[13], (ConstraintLayout) objArr[17], (ConstraintLayout) objArr[7], (CardView) objArr[15], (View) objArr[11], (NextGenNativeAdLayout) objArr[16], (RecyclerView) objArr[20], (StackMemberView) objArr[18], (ToggleButton) objArr[8], (TextView) objArr[1]);
        this.titleView.setTag((Object) null);
        this.doneButton.setTag((Object) null);
        this.descEdit.setTag((Object) null);
        this.memberPanel.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        View view2 = (View) objArr[10];
        this.dividerTop = view2;
        view2.setTag((Object) null);
        View view3 = (View) objArr[4];
        this.dividerBottom = view3;
        view3.setTag((Object) null);
        ((ConstraintLayout) objArr[6]).setTag((Object) null);
        this.bottomPanel = (LinearLayout) objArr[9];
        this.bottomPanel.setTag((Object) null);
        this.modeToggle.setTag((Object) null);
        this.submitLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given to the two dispatchers are the cases onAction handles: 1 calls
        // refresh and 2 toggles the chat's checked flag.
        this.doneClickListener = new ViewClickDispatcher(this, 1, 0);
        this.panelClickListener = new ViewClickDispatcher(this, 2, 0);
        synchronized (this) {
            // 16 alone forces the first pass of executeBindings to read every value and attach the click
            // listeners once, because it is part of every mask.
            this.dirtyFlags = 16;
        }
        T();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets a fresh bit that is kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatViewModel chatViewModel = this.viewModel;
        ChatModel chatModel;
        int i;
        int i2;
        int i3;
        boolean z;
        boolean z3;
        String str;
        // Flag 1 marks the chat state, 2 the save flag, 4 the title text, 16 the first bind.
        if ((31 & j) != 0) {
            // Mask 25 is bits 1, 8 and 16, so the chat state is reread on its own change, on bit 8
            // and on the first bind.
            long j2 = j & 25;
            if (j2 != 0) {
                // A null view model gives a null LiveData and a null model. Every derived value
                // then takes its default: not checked, not a group, no member list.
                LiveData f0Var = chatViewModel != null ? chatViewModel.state : null;
                W(0, f0Var);
                chatModel = f0Var != null ? (ChatModel) f0Var.getValue() : null;
                boolean z4;
                List members;
                if (chatModel != null) {
                    z = chatModel.checked;
                    z4 = chatModel.isGroup;
                    members = chatModel.members;
                } else {
                    members = null;
                    z = false;
                    z4 = false;
                }
                if (j2 != 0) {
                    j = z4 ? j | 256 | 1024 : j | 128 | 512;
                }
                // For a group, descEdit and dividerBottom get 8 (gone) and bottomPanel gets 0
                // (visible). A single chat gets the reverse.
                i = 8;
                if (z4) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
                if (z4) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
                // Only a non-null empty member list hides dividerTop; with members null the list
                // counts as non-empty and i ends at 0. For example, a group with an empty list
                // gives i 8, i2 8 and i3 0.
                boolean z2 = members != null ? members.isEmpty() : false;
                if ((j & 25) != 0) {
                    if (z2) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                if (!z2) {
                    i = 0;
                }
            } else {
                i = 0;
                i2 = 0;
                z = false;
                i3 = 0;
                chatModel = null;
            }
            // Mask 26 is bits 2, 8 and 16. The LiveData is passed to W under index 1, which
            // onFieldChange maps to bit 2.
            if ((j & 26) != 0) {
                LiveData f0Var2 = chatViewModel != null ? chatViewModel.canSave : null;
                W(1, f0Var2);
                z3 = androidx.databinding.ViewDataBinding.U(f0Var2 != null ? (Boolean) f0Var2.getValue() : null);
            } else {
                z3 = false;
            }
            // Mask 28 is bits 4, 8 and 16. The text is passed to W under index 2, which
            // onFieldChange maps to bit 4.
            if ((28 & j) != 0) {
                LiveData f0Var3 = chatViewModel != null ? chatViewModel.actionText : null;
                W(2, f0Var3);
                str = f0Var3 != null ? (String) f0Var3.getValue() : null;
            } else {
                str = null;
            }
        } else {
            // Every local gets a default here, but none of the view writes below runs, since each
            // one needs a bit inside 31.
            i3 = 0;
            i = 0;
            z = false;
            i2 = 0;
            str = null;
            z3 = false;
            chatModel = null;
        }
        // The title is written before str is reused below for the submit label. Moving this after
        // that block would show the label text as the title.
        if ((28 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((26 & j) != 0) {
            this.doneButton.setEnabled(z3);
        }
        // Listeners are attached only on passes that include bit 16, which in this class only the
        // constructor sets.
        if ((j & 16) != 0) {
            this.doneButton.setOnClickListener(this.doneClickListener);
            this.memberPanel.setOnClickListener(this.panelClickListener);
        }
        if ((j & 25) != 0) {
            this.descEdit.setVisibility(i2);
            this.dividerTop.setVisibility(i);
            this.dividerBottom.setVisibility(i2);
            this.bottomPanel.setVisibility(i3);
            CompoundButton toggleButton = this.modeToggle;
            // The toggle is written only when its state differs from the model's checked flag.
            if (toggleButton.isChecked() != z) {
                toggleButton.setChecked(z);
            }
            TextView textView = this.submitLabel;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            // With no model the label is create_member. A saved chat gets create_member when
            // memberId is not -1 and update_chat otherwise. An unsaved chat gets create_group or
            // create_friend by isGroup. For example, id 5 with memberId -1 gives update_chat.
            if (chatModel != null) {
                Long l = chatModel.id;
                // A saved chat has an id other than -1.
                if ((l == null || l.longValue() != -1) && l != null) {
                    if (chatModel.memberId != -1) {
                        str = textView.getContext().getString(R.string.create_member);
                    } else {
                        str = textView.getContext().getString(R.string.update_chat);
                    }
                } else if (chatModel.isGroup) {
                    str = textView.getContext().getString(R.string.create_group);
                } else {
                    str = textView.getContext().getString(R.string.create_friend);
                }
            } else {
                str = textView.getContext().getString(R.string.create_member);
            }
            textView.setText(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Index 0 is the chat state, 1 the save flag and 2 the action text. Each sets its bit only
        // when i2 is 0 and then returns true; any other index or code marks nothing and returns
        // false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LiveData actionText = (LiveData) obj;
                return X(i2);
            }
            LiveData canSave = (LiveData) obj;
            return Y(i2);
        }
        LiveData state = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the action text dirty (bit 4) for code 0. onFieldChange calls it for index 2.
     */
    public final boolean X(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the save flag dirty (bit 2) for code 0. onFieldChange calls it for index 1.
     */
    public final boolean Y(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * A null view model makes both actions do nothing.
     */
    @Override
    public final void onAction(int i) {
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            ChatViewModel chatViewModel = this.viewModel;
            // Action 2 inverts checked on the model's chatModel and posts that same object,
            // wrapped in Success, to events. A null chatModel makes checkNotNull throw before
            // anything changes.
            if (chatViewModel != null ? true : z) {
                ChatModel chatModel = chatViewModel.chatModel;
                Intrinsics.checkNotNull(chatModel);
                ChatModel chatModel2 = chatViewModel.chatModel;
                Intrinsics.checkNotNull(chatModel2);
                chatModel.checked = !chatModel2.checked;
                MutableLiveData events = chatViewModel.events;
                ChatModel chatModel3 = chatViewModel.chatModel;
                Intrinsics.checkNotNull(chatModel3);
                events.setValue(new Success(chatModel3));
                return;
            }
            return;
        }
        // Action 1 hands off to refresh; any other id returns without effect.
        ChatViewModel chatViewModel2 = this.viewModel;
        if (chatViewModel2 != null ? true : z) {
            chatViewModel2.refresh();
        }
    }
}
