/*
 * Keeps the chat list screen's views in step with five LiveData values read from a
 * ChatListViewModel. onFieldChange and the onChange methods turn a change of value n into one
 * dirty bit, and hasPendingBindings reports whether any bit is set. executeBindings takes and
 * clears the bits under the lock, rereads only the values whose bits are set, and writes only the
 * views those values drive. The constructor casts the mapped views, stores the binding under the
 * root's dataBinding tag and sets bit 64 so the first pass writes every view. Every read and write
 * of dirtyFlags is guarded by synchronized (this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;
import com.jalmelia.fakeimess.ui.widget.MainStatusLayout;
import com.text.message.conversation.prank.R;

public final class ChatListBinding2 extends ChatListBinding {

    /**
     * Maps the ids of views that need no binding code to slots 8 to 15 of the array the private
     * constructor reads, which has 16 slots (0 to 15) in all.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: -1 during construction, then 64, and read and zeroed at the
     * start of executeBindings.
     */
    public long dirtyFlags;
    /**
     * Kept in this class rather than the base; its visibility follows value 0, the one tested with
     * mask 97.
     */
    public final ContentLoadingProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.mainStatusBar, 8);
        sparseIntArray.put(R.id.constraintLayout, 9);
        sparseIntArray.put(R.id.edSearch, 10);
        sparseIntArray.put(R.id.viewSpacing, 11);
        sparseIntArray.put(R.id.tvMessagesBig, 12);
        sparseIntArray.put(R.id.llTop, 13);
        sparseIntArray.put(R.id.tvMessagesSmall, 14);
        sparseIntArray.put(R.id.recyclerView, 15);
        sViewsWithIds = sparseIntArray;
    }

    public ChatListBinding2(View view) {
        // 16 is the array size, one more than 15, the highest slot the private constructor reads.
        this(view, androidx.databinding.ViewDataBinding.Q(view, 16, sViewsWithIds));
    }

    // Dirty bits: 1 pinned items, 2 selected, 4 chat items, 8 editing, 16 read-all title, 64 everything
    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a change flagged while views are being written
        // sets a fresh bit for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once for the whole pass; a null view model leaves every LiveData null, so every
        // value read below is null.
        ChatListViewModel viewModel = this.viewModel;
        // These defaults are 0, View.VISIBLE, which a view keeps when its value is true.
        int outerViewVisibility = 0;
        int contentLayoutVisibility = 0;
        String readAllTitleValue = null;
        boolean searchHintEnable = false;

        String editingTextValue = null;
        int editingVisibilityValue = 0;
        int readAllButtonVisibility = 0;
        // 127 is the sum of bits 1 to 64, so with none of them set nothing is read and no view is
        // written.
        if ((127 & flags) != 0) {
            // 97 is 1 + 32 + 64, so this block runs on the first pass (64) or after value 0
            // changes (1).
            if ((flags & 97) != 0) {
                LiveData pinnedItems = viewModel != null ? viewModel.getSubtitle() : null;
                // The index given to W matches the case in onFieldChange that sets this value's bit: 0 sets 1,
                // 1 sets 2, 2 sets 4, 3 sets 8, 4 sets 16.
                W(0, pinnedItems);
                Boolean pinnedItemsValue = pinnedItems != null ? (Boolean) pinnedItems.getValue() : null;
                boolean b = androidx.databinding.ViewDataBinding.U(pinnedItemsValue);
                if ((flags & 97) != 0) {
                    if (b) {
                        flags |= 4096;
                    } else {
                        flags |= 2048;
                    }
                }
                // Only a false value hides the progress bar; when b is true it stays at 0,
                // View.VISIBLE.
                if (!b) {
                    outerViewVisibility = View.GONE;
                }
            }
            // 98 is 2 + 32 + 64: the first pass or a change of value 1.
            if ((flags & 98) != 0) {
                // selected and editing are fields of the view model, while the values at indexes 0
                // and 2 come from getSubtitle and getTitle.
                LiveData selected = viewModel != null ? viewModel.selected : null;
                W(1, selected);
                Boolean selectedValue = selected != null ? (Boolean) selected.getValue() : null;
                searchHintEnable = androidx.databinding.ViewDataBinding.U(selectedValue);
            }
            // 100 is 4 + 32 + 64; this value drives only footerLayout's visibility.
            if ((flags & 100) != 0) {
                LiveData chatItems = viewModel != null ? viewModel.getTitle() : null;
                W(2, chatItems);
                Boolean chatItemsValue = chatItems != null ? (Boolean) chatItems.getValue() : null;
                boolean b = androidx.databinding.ViewDataBinding.U(chatItemsValue);
                if ((flags & 100) != 0) {
                    if (b) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
                if (!b) {
                    contentLayoutVisibility = View.GONE;
                }
            }
            // 104 is 8 + 32 + 64; this one value drives three views: backButton, contentLayout and
            // emptyText.
            if ((flags & 104) != 0) {
                LiveData editing = viewModel != null ? viewModel.editing : null;
                W(3, editing);
                Boolean editingValue = editing != null ? (Boolean) editing.getValue() : null;
                boolean b = androidx.databinding.ViewDataBinding.U(editingValue);
                if ((flags & 104) != 0) {
                    if (b) {
                        flags |= 1024 | 16384;
                        flags |= 65536;

                    } else {
                        flags |= 512 | 8192;
                        flags |= 32768;
                    }
                }

                // INVISIBLE hides backButton but keeps its space in the layout, while
                // contentLayout uses GONE below and gives its space up.
                if (b) {
                    readAllButtonVisibility = View.INVISIBLE;
                } else {
                    readAllButtonVisibility = View.VISIBLE;
                }
                if (b) {
                    // Both strings come from emptyText's resources: true shows action_done, false
                    // shows action_edit.
                    editingTextValue = this.emptyText.getResources().getString(R.string.action_done);

                } else {
                    editingTextValue = this.emptyText.getResources().getString(R.string.action_edit);

                }
                if (b) {
                    editingVisibilityValue = View.VISIBLE;

                } else {
                    editingVisibilityValue = View.GONE;

                }
            }
            // 112 is 16 + 32 + 64: the first pass or a change of value 4.
            if ((flags & 112) != 0) {
                LiveData readAllTitle = viewModel != null ? viewModel.readAllTitle : null;
                W(4, readAllTitle);
                // A null view model or LiveData leaves readAllTitleValue null, and titleView's
                // text is then set from null.
                if (readAllTitle != null) {
                    readAllTitleValue = (String) readAllTitle.getValue();
                }

            }
        }

        // All reads come first; each write below is gated by the same mask as its read, so a view
        // is touched only when its source value was reread in this pass.
        if ((flags & 104) != 0) {
            this.backButton.setVisibility(readAllButtonVisibility);
            this.contentLayout.setVisibility(editingVisibilityValue);
            TextViewBindingAdapter.setText(this.emptyText, editingTextValue);
        }

        if ((flags & 98) != 0) {
            this.searchHint.setEnabled(searchHintEnable);
        }

        if ((flags & 112) != 0) {
            TextViewBindingAdapter.setText(this.titleView, readAllTitleValue);
        }

        if ((flags & 100) != 0) {
            this.footerLayout.setVisibility(contentLayoutVisibility);
        }

        if ((flags & 97) != 0) {
            this.progressBar.setVisibility(outerViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int state) {
        switch (localFieldId) {
            case 0 -> {
                if (state == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1 -> {
                return this.onChangeSelected(state);
            }
            case 2 -> {
                return this.onChangeChatItems(state);
            }
            case 3 -> {
                return this.onChangeEditing(state);
            }
            case 4 -> {
                return this.onChangeReadAllTitle(state);
            }
            default -> {
                return false;
            }
        }
    }

    /**
     * Bit 2 feeds searchHint's enabled state in executeBindings.
     */
    public final boolean onChangeSelected(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 drives backButton's and contentLayout's visibility and emptyText's text.
     */
    public final boolean onChangeEditing(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 drives footerLayout's visibility.
     */
    public final boolean onChangeChatItems(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 drives titleView's text.
     */
    public final boolean onChangeReadAllTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }


    private ChatListBinding2(View view, Object[] objArr) {
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(view, (ImageButton) objArr[2], (TextView) objArr[7], (TextView) objArr[6], (ConstraintLayout) objArr[5], (LinearLayout) objArr[3], (RecyclerView) objArr[15], (TextView) objArr[1], (View) objArr[11]);
        // Every bit is set while the super call and the casts run; the value is replaced by 64
        // before T is called.
        this.dirtyFlags = -1;

        // Type checks on the mapped views that keep no field
        MotionLayout motionLayout = (MotionLayout) objArr[9];
        TextView searchText = (TextView) objArr[10];
        ConstraintLayout topLayout = (ConstraintLayout) objArr[13];
        MainStatusLayout mainStatusBar = (MainStatusLayout) objArr[8];
        TextView messagesBigText = (TextView) objArr[12];
        TextView messagesSmallText = (TextView) objArr[14];

        // Clears the plain tags of the views this binding writes to and of the root layout; the
        // dataBinding tag set below is keyed and separate from these.
        this.backButton.setTag(null);
        this.searchHint.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.progressBar = (ContentLoadingProgressBar) objArr[4];
        this.progressBar.setTag(null);
        this.emptyText.setTag(null);
        // This is a keyed tag, so other tags on the root are untouched. Code holding the view
        // reads the binding back with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 64 is in every mask that executeBindings tests, so the first pass writes all views.
            this.dirtyFlags = 64;
        }
        T();
    }
}
