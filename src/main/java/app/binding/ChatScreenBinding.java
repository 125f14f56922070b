/*
 * Keeps the conversation screen's views in step with a ConversationViewModel. onFieldChange and
 * its onChangeModel helpers turn a change in one observed LiveData into a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the same lock, reads the matching
 * LiveData values, and applies visibility, text, image and listener changes only where a bit is
 * set. The constructor casts the slots of a view array into the base class fields and its own,
 * marks the first pass with 1024 and then calls T. Three ViewClickDispatcher objects are built
 * with the numbers 1, 2 and 3, which are the cases onAction acts on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.jalmelia.fakeimess.ui.widget.avatar.BigGroupAvatarView;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners2.ClickActionListener;
import app.listeners2.ViewClickDispatcher;
import kotlin.text.StringsKt;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding for the conversation screen. Each observed ConversationViewModel field owns one bit in
 * mDirtyFlags, so executeBindings() only touches the views whose source changed.
 */
public final class ChatScreenBinding extends ConversationBinding implements ClickActionListener {
    /**
     * Maps each view id to the slot of the constructor's view array that holds that view; for
     * example, btDelete maps to 28, and the constructor casts objArr[28] to ImageButton. The
     * static block fills the map before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1 to 256 mark the nine fields handled in onFieldChange (indices 0 to 8). 1024 marks the first full
     * pass, and every mask in executeBindings also includes 512. Always read or write it under
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Views this class holds beyond those of ConversationBinding, each cast from a fixed slot:
     * layoutActions 12, layoutPanel 14, layoutActionMode 17, layoutSharing 18, tvBadge 4, tvDelete
     * 6, progressBar 7.
     */
    public final LinearLayout layoutActions;
    public final ConstraintLayout layoutPanel;
    public final ConstraintLayout layoutActionMode;
    public final LinearLayout layoutSharing;
    public final TextView tvBadge;
    public final TextView tvDelete;
    public final ContentLoadingProgressBar progressBar;
    public final ViewClickDispatcher clickListenerSend;
    public final ViewClickDispatcher clickListenerDelete;
    public final ViewClickDispatcher clickListenerAttach;

    static {
        sViewsWithIds.put(ViewIds.topAppBar, 19);
        sViewsWithIds.put(ViewIds.topBlurView, 20);
        sViewsWithIds.put(ViewIds.llTopMessage, 21);
        sViewsWithIds.put(ViewIds.mainStatusBar, 22);
        sViewsWithIds.put(ViewIds.chatLayout, 23);
        sViewsWithIds.put(ViewIds.recyclerView, 24);
        sViewsWithIds.put(ViewIds.llBottomMessage, 25);
        sViewsWithIds.put(ViewIds.myImageViewSticker, 26);
        sViewsWithIds.put(ViewIds.edTextMessage, 27);
        sViewsWithIds.put(ViewIds.btDelete, 28);
    }

    public ChatScreenBinding(View view) {
        // 29 is one more than the highest slot the private constructor reads, 28, and the ids in
        // sViewsWithIds cover slots 19 to 28.
        this(view, ViewDataBinding.Q(view, 29, sViewsWithIds));
    }

    private ChatScreenBinding(View view, Object[] objArr) {
        // Passes 19 views to ConversationBinding in the order its constructor takes them. Each
        // slot index must match the view type it is cast to, or the cast throws ClassCastException
        // at run time.
        super(view, (BigGroupAvatarView) objArr[2], (ImageButton) objArr[10], (ImageButton) objArr[5], (ImageButton) objArr[9], (ImageButton) objArr[28], (ImageButton) objArr[16], (ImageButton) objArr[11], (RelativeLayout) objArr[23], (EditText) objArr[27], (ImageButton) objArr[15], (LinearLayout) objArr[3], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[0], (LinearLayout) objArr[21], (ShapeableImageView) objArr[26], (RecyclerView) objArr[24], (RecyclerView) objArr[13], (BlurView) objArr[20], (TextView) objArr[1]);
        // -1 sets every bit while the fields below are filled, and the locked write further down
        // narrows it to 1024.
        this.mDirtyFlags = -1L;
        // Clears the tag on each view this binding updates, so that only the root carries a tag,
        // which holds this binding.
        this.avatarView.setTag(null);
        this.btBack.setTag(null);
        this.btCall.setTag(null);
        this.btVideoCall.setTag(null);
        this.btAttach.setTag(null);
        this.btEmoji.setTag(null);
        this.btSend.setTag(null);
        this.layoutInput.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutContent.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[12];
        this.layoutActions = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[14];
        this.layoutPanel = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[17];
        this.layoutActionMode = constraintLayout2;
        constraintLayout2.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[18];
        this.layoutSharing = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) objArr[4];
        this.tvBadge = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[6];
        this.tvDelete = textView2;
        textView2.setTag(null);
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) objArr[7];
        this.progressBar = contentLoadingProgressBar;
        contentLoadingProgressBar.setTag(null);
        this.rvSuggestions.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root under ViewIds.dataBinding, so code that holds only the
        // root view can reach it through getTag with that key.
        view.setTag(ViewIds.dataBinding, this);
        // Each handler gets this binding and one of 3, 1 and 2, which are the cases onAction
        // handles. They exist before the first pass, and only a pass with bit 1024 attaches them
        // to views.
        this.clickListenerSend = new ViewClickDispatcher(this, 3, 0);
        this.clickListenerDelete = new ViewClickDispatcher(this, 1, 0);
        this.clickListenerAttach = new ViewClickDispatcher(this, 2, 0);
        // 1024 is part of every mask in executeBindings, so the first pass refreshes every view and wires the
        // listeners. For example, 1024 & 1537 is not 0.
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        T();
    }

    /**
     * Takes the pending bits and zeroes them in one locked step, so a bit set while this runs
     * stays in mDirtyFlags for the next pass. The first half reads each LiveData whose mask
     * matches and turns its value into View constants. The second half writes only the views whose
     * mask matches. A null viewModel leaves every LiveData local null.
     */
    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // viewModel is read into a local once, so one pass works against a single ViewModel even
        // if the field is reassigned during it.
        final ConversationViewModel conversationViewModel = this.viewModel;
        boolean z;
        int i;
        int i1;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        String str;
        ChatModel chatModel;
        // 2047 is the nine field bits plus 512 and 1024. When none of them is set, every local
        // keeps its default.
        if ((2047 & j2) != 0) {
            if ((j2 & 1537) != 0) {
                final LiveData voiceModeData = conversationViewModel != null ? conversationViewModel.voiceMode : null;
                // onFieldChange case 0 sets bit 1, the bit this block tests.
                W(0, voiceModeData);
                z = ViewDataBinding.U(voiceModeData != null ? (Boolean) voiceModeData.getValue() : null);
            } else {
                z = false;
            }
            if ((j2 & 1538) != 0) {
                LiveData loading = conversationViewModel != null ? conversationViewModel.loading : null;
                W(1, loading);
                boolean z2 = ViewDataBinding.U(loading != null ? (Boolean) loading.getValue() : null);
                if ((j2 & 1538) != 0) {
                    j2 |= z2 ? 268435456L : 134217728L;
                }
                // While loading, the progress bar shows; otherwise it is GONE and frees its space.
                i3 = z2 ? View.VISIBLE : View.GONE;
            } else {
                i3 = 0;
            }
            // Example: with j2 = 4 (panelVisible only), 1540 & 4 is 4, so this block runs, while
            // 1537 & 4 and 1538 & 4 are 0 and those blocks are skipped.
            if ((1540 & j2) != 0) {
                LiveData f0Var = conversationViewModel != null ? conversationViewModel.panelVisible : null;
                W(2, f0Var);
                boolean z2 = ViewDataBinding.U(f0Var != null ? (Boolean) f0Var.getValue() : null);
                if ((1540 & j2) != 0) {
                    j2 |= z2 ? 16777216L | 67108864L : 8388608L | 33554432L;
                }
                // panelVisible moves two views in opposite directions: true makes rvSuggestions
                // GONE and layoutPanel VISIBLE, and false does the reverse.
                i4 = z2 ? View.GONE : View.VISIBLE;
                i7 = z2 ? View.VISIBLE : View.GONE;
            } else {
                i7 = 0;
                i4 = 0;
            }
            if ((j2 & 1544) != 0) {
                LiveData f0Var2 = conversationViewModel != null ? conversationViewModel.badgeCount : null;
                W(3, f0Var2);
                Integer num = f0Var2 != null ? (Integer) f0Var2.getValue() : null;
                // Text and visibility come from the same value: 3 gives "3" and VISIBLE, 0 gives
                // "0" but INVISIBLE, and no value gives null text and INVISIBLE. INVISIBLE keeps
                // the badge's space in the layout.
                str = num != null ? num.toString() : null;
                boolean z5 = (num != null ? num.intValue() : 0) > 0;
                if ((j2 & 1544) != 0) {
                    if (z5) {
                        j2 |= 16384;
                    } else {
                        j2 |= 8192;
                    }
                }
                i9 = z5 ? View.VISIBLE : View.INVISIBLE;
            } else {
                i9 = 0;
                str = null;
            }
            if ((1552 & j2) != 0) {
                LiveData f0Var3 = conversationViewModel != null ? conversationViewModel.sharing : null;
                W(4, f0Var3);
                boolean z3 = ViewDataBinding.U(f0Var3 != null ? (Boolean) f0Var3.getValue() : null);
                if ((1552 & j2) != 0) {
                    j2 |= z3 ? 4294967296L : 2147483648L;
                }
                // Sharing true shows layoutSharing; false makes it GONE.
                i10 = z3 ? View.VISIBLE : View.GONE;
            } else {
                i10 = 0;
            }
            if ((j2 & 1568) != 0) {
                LiveData f0Var4 = conversationViewModel != null ? conversationViewModel.chatModel : null;
                W(5, f0Var4);
                // The chat model is only read here; the avatar and title writes happen in the 1568
                // block after every field has been computed.
                chatModel = f0Var4 != null ? (ChatModel) f0Var4.getValue() : null;
            } else {
                chatModel = null;
            }
            if ((1600 & j2) != 0) {
                LiveData f0Var5 = conversationViewModel != null ? conversationViewModel.actionMode : null;
                W(6, f0Var5);
                boolean z3 = ViewDataBinding.U(f0Var5 != null ? (Boolean) f0Var5.getValue() : null);
                if ((1600 & j2) != 0) {
                    j2 |= z3 ? 65536L | 1073741824L : 32768L | 536870912L;
                }
                // actionMode true hides btCall and the input row and shows tvDelete; false does
                // the reverse.
                i = z3 ? View.GONE : View.VISIBLE;
                i8 = z3 ? View.VISIBLE : View.GONE;
            } else {
                i = 0;
                i8 = 0;
            }
            if ((1664 & j2) != 0) {
                LiveData f0Var6 = conversationViewModel != null ? conversationViewModel.composeMode : null;
                W(7, f0Var6);
                boolean z3 = ViewDataBinding.U(f0Var6 != null ? (Boolean) f0Var6.getValue() : null);
                if ((1664 & j2) != 0) {
                    j2 |= z3 ? 4096L | 4194304L : 2048L | 2097152L;
                }
                // composeMode true shows btVideoCall and layoutActions and removes btBack and
                // btEmoji; false does the reverse.
                i5 = z3 ? View.VISIBLE : View.GONE;
                i1 = z3 ? View.GONE : View.VISIBLE;
            } else {
                i1 = 0;
                i5 = 0;
            }
            if ((j2 & 1792) != 0) {
                // Reads the same actionMode LiveData as index 6 but uses index 8, whose
                // onFieldChange case sets bit 256; this result drives layoutContent and
                // layoutActionMode.
                LiveData f0Var7 = conversationViewModel != null ? conversationViewModel.actionMode : null;
                W(8, f0Var7);
                boolean z3 = ViewDataBinding.U(f0Var7 != null ? (Boolean) f0Var7.getValue() : null);
                if ((j2 & 1792) != 0) {
                    j2 |= z3 ? 262144L | 1048576L : 131072L | 524288L;
                }
                i2 = z3 ? View.VISIBLE : View.GONE;
                // In action mode, layoutContent becomes INVISIBLE rather than GONE, so it keeps
                // its size while layoutActionMode shows.
                i6 = z3 ? View.INVISIBLE : View.VISIBLE;
            } else {
                i2 = 0;
                i6 = 0;
            }
        } else {
            // These defaults only satisfy definite assignment. With no bit of 2047 set, every
            // write mask below also misses, because each of them is a subset of 2047.
            i = 0;
            i1 = 0;
            i2 = 0;
            z = false;
            i9 = 0;
            str = null;
            chatModel = null;
            i10 = 0;
            i8 = 0;
            i5 = 0;
            i7 = 0;
            i4 = 0;
            i6 = 0;
            i3 = 0;
        }
        // The title comes from getTitle() if it is non-blank. Otherwise a group shows the people
        // string formatted with its member count (three members gives the string with 3), and
        // anything else shows the name. A null chatModel still reaches setChatModel but leaves the
        // title text unchanged.
        if ((1568 & j2) != 0) {
            BigGroupAvatarView bigGroupAvatarView = this.avatarView;
            bigGroupAvatarView.setChatModel(chatModel);
            TextView textView = this.tvTitle;
            if (chatModel != null) {
                String title = chatModel.getTitle();
                String text;
                if (title != null && !StringsKt.isBlank(title)) {
                    text = chatModel.getTitle();
                } else if (chatModel.isGroup) {
                    text = textView.getContext().getString(R.string.people, Integer.valueOf(chatModel.members.size()));
                } else {
                    text = chatModel.name;
                }
                textView.setText(text);
            }
        }
        // btBack and btEmoji share i1, and btVideoCall and layoutActions share i5, so each pair
        // changes together.
        if ((1664 & j2) != 0) {
            this.btBack.setVisibility(i1);
            this.btVideoCall.setVisibility(i5);
            this.btEmoji.setVisibility(i1);
            this.layoutActions.setVisibility(i5);
        }
        if ((1600 & j2) != 0) {
            this.btCall.setVisibility(i);
            this.layoutInput.setVisibility(i);
            this.tvDelete.setVisibility(i8);
        }
        // Listeners are attached only on a pass with 1024, which is the pass scheduled by the
        // constructor. btVideoCall is given clickListenerAttach.
        if ((j2 & 1024) != 0) {
            this.btVideoCall.setOnClickListener(this.clickListenerAttach);
            this.btSend.setOnClickListener(this.clickListenerSend);
            this.tvDelete.setOnClickListener(this.clickListenerDelete);
        }
        // voiceMode false puts ic_message_send on btAttach, and true puts ic_make_voice_message
        // there.
        if ((j2 & 1537) != 0) {
            boolean z6 = z;
            ImageView imageView = this.btAttach;
            if (!z6) {
                imageView.setImageResource(R.drawable.ic_message_send);
            } else {
                imageView.setImageResource(R.drawable.ic_make_voice_message);
            }
        }
        if ((j2 & 1792) != 0) {
            this.layoutContent.setVisibility(i6);
            this.layoutActionMode.setVisibility(i2);
        }
        if ((j2 & 1540) != 0) {
            this.layoutPanel.setVisibility(i7);
            this.rvSuggestions.setVisibility(i4);
        }
        if ((j2 & 1552) != 0) {
            this.layoutSharing.setVisibility(i10);
        }
        if ((j2 & 1544) != 0) {
            TextViewBindingAdapter.setText(this.tvBadge, str);
            this.tvBadge.setVisibility(i9);
        }
        if ((j2 & 1538) != 0) {
            this.progressBar.setVisibility(i3);
        }
    }

    /**
     * True while any bit waits for executeBindings; it reads under the same lock that
     * onFieldChange and executeBindings use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the bit for the index the LiveData was given in executeBindings, and only when i2 is 0;
     * any other i2, or an index above 8, returns false and sets nothing. Views change only on the
     * next executeBindings.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // The bits set per case are 1→2, 2→4, 3→8, 4→16, 5→32, 6→64, 7→128 and 8→256. executeBindings reads
            // them as loading, panelVisible, badgeCount, sharing, chatModel, actionMode,
            // composeMode and actionMode again.
            case 1:
                return onChangeModelChat(i2);
            case 2:
                return onChangeModelStatus(i2);
            case 3:
                return onChangeModelName(i2);
            case 4:
                return onChangeModelIsSharing(i2);
            case 5:
                return onChangeModelTitle(i2);
            case 6:
                return onChangeModelLoading(i2);
            case 7:
                return onChangeModelFlag(i2);
            case 8:
                return onChangeModelSticker(i2);
            default:
                return false;
        }
    }

    /**
     * All the onChangeModel helpers follow one pattern: accept only i == 0, OR in one bit under
     * the lock, and return true. This one sets 2, which executeBindings reads for loading.
     */
    public final boolean onChangeModelChat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets 128, the bit of the composeMode block.
     */
    public final boolean onChangeModelFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Case 1 (clickListenerDelete, on tvDelete) calls selectContact(null). Cases 2
     * (clickListenerAttach, on btVideoCall) and 3 (clickListenerSend, on btSend) both call
     * sendMessage. Any other number does nothing, and so does every case while viewModel is null.
     */
    @Override
    public final void onAction(int i) {
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    if (conversationViewModel != null) {
                        z = true;
                    }
                    if (z) {
                        conversationViewModel.sendMessage();
                        return;
                    }
                    return;
                }
                return;
            }
            ConversationViewModel conversationViewModel2 = this.viewModel;
            if (conversationViewModel2 != null) {
                z = true;
            }
            if (z) {
                conversationViewModel2.sendMessage();
                return;
            }
            return;
        }
        ConversationViewModel conversationViewModel3 = this.viewModel;
        if (conversationViewModel3 != null) {
            z = true;
        }
        if (z) {
            conversationViewModel3.selectContact(null);
        }
    }

    /**
     * Sets 4, the bit of the panelVisible block.
     */
    public final boolean onChangeModelStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeModelName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeModelIsSharing(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeModelLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets 256, the second bit that drives actionMode, separate from 64.
     */
    public final boolean onChangeModelSticker(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }
}
