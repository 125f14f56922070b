/*
 * Keeps the edit-message dialog's views in step with an EditMessageViewModel and routes three
 * button clicks back into that model. onFieldChange turns a change in one of three observed
 * LiveData values into a dirty bit. executeBindings copies and clears the bits, recomputes only
 * the values whose masks match, and writes them to the views. onAction handles callback ids 1 to
 * 3, the ids given to the three ViewClickDispatcher instances built in the constructor. The
 * constructor ends with 0x10 set, so the first pass also installs the click listeners; later
 * passes touch only the views whose bits changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ClickActionListener;
import app.listeners2.ViewClickDispatcher;
import bindingadapter.ViewAdapters;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;
import editmessage.CheckedChangeHandler;
import editmessage.ProcessMediaLambdaKt;
import result.LoadingEvent;
import toggle.ToggleListener;
import result.Success;

import java.util.ArrayList;

/**
 * Binds the edit message dialog. Dirty bits: 0x1 editVisible, 0x2 cancelVisible, 0x4 message, 0x8
 * read with every model-derived value, 0x10 the initial full bind. Changing a bit means changing
 * every mask in executeBindings.
 */
public final class EditMessageBinding2 extends EditMessageBinding implements ClickActionListener  {

  /**
   * Maps view ids to slots 16 to 28 of the bindings array; the lower slots are not listed here.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
  /**
   * Starts at -1, but the constructor replaces it with 0x10 before the first bind.
   */
  public long dirtyFlags = -1L;
  static {
    idIndexMap.put(R.id.llSmallFeature, 16);
    idIndexMap.put(R.id.btCancel, 17);
    idIndexMap.put(R.id.tvTitle, 18);
    idIndexMap.put(R.id.llNativeContainer, 19);
    idIndexMap.put(R.id.nativeLayout, 20);
    idIndexMap.put(R.id.edTextMessage, 21);
    idIndexMap.put(R.id.imSticker, 22);
    idIndexMap.put(R.id.imEditSticker, 23);
    idIndexMap.put(R.id.seekBar, 24);
    idIndexMap.put(R.id.tvDuration, 25);
    idIndexMap.put(R.id.cardReaction, 26);
    idIndexMap.put(R.id.recycleViewReaction, 27);
    idIndexMap.put(R.id.recyclerViewMember, 28);
  }
  // views
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  public final LinearLayout reactionPanel;
  public final ConstraintLayout memberPanel;
  public final LinearLayout footerPanel;
  // listeners
  public final ViewClickDispatcher cancelListener;
  public final ViewClickDispatcher stickerListener;
  public final ViewClickDispatcher sendListener;

  public EditMessageBinding2(View view) {
    // 29 is one past the highest slot, 28, that the private constructor reads.
    this(view, androidx.databinding.ViewDataBinding.Q(view, 29, idIndexMap));
  }
  private EditMessageBinding2(View view, Object[] bindings) {
      // Arguments follow the parent's parameter order, so slot numbers jump (17, 1, 21, ...);
      // swapping two casts of the same view type would still compile but wire the wrong view.
      super(view
      , (TextView) bindings[17]
      , (TextView) bindings[1]
      , (AppCompatEditText) bindings[21]
      , (ImageButton) bindings[23]
      , (ImageView) bindings[22]
      , (CardView) bindings[19]
      , (View) bindings[16]
      , (NextGenNativeAdLayout) bindings[20]
      , (RadioButton) bindings[10]
      , (RadioButton) bindings[11]
      , (CheckBox) bindings[6]
      , (RecyclerView) bindings[27]
      , (RecyclerView) bindings[5]
      , (RecyclerView) bindings[28]
      , (RadioGroup) bindings[9]
      , (SeekBar) bindings[24]
      , (TextInputLayout) bindings[3]
      , (TextView) bindings[25]
      , (TextView) bindings[13]
      , (TextView) bindings[12]
      );
    this.textSecond.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // These three containers are kept as fields because executeBindings changes their visibility;
    // the tag-cleared roots at slots 0 and 2 are not stored.
    this.leftContainer = (LinearLayout) bindings[14];
    this.leftContainer.setTag(null);
    this.rightContainer = (LinearLayout) bindings[15];
    this.rightContainer.setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.reactionPanel = (LinearLayout) bindings[4];
    this.reactionPanel.setTag(null);
    this.memberPanel = (ConstraintLayout) bindings[7];
    this.memberPanel.setTag(null);
    this.footerPanel = (LinearLayout) bindings[8];
    this.footerPanel.setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.checkBoxOption.setTag(null);
    this.recyclerSecond.setTag(null);
    this.radioGroup.setTag(null);
    this.inputLayout.setTag(null);
    this.textFifth.setTag(null);
    this.sendButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Ids 1, 3 and 2 match the cases in onAction: a textSecond click runs case 1, a textFifth
    // click runs case 3, and a sendButton click runs case 2.
    cancelListener = new ViewClickDispatcher(this, 1, 0);
    stickerListener = new ViewClickDispatcher(this, 3, 0);
    sendListener = new ViewClickDispatcher(this, 2, 0);
    synchronized(this) {
        // Only 0x10 is set, and every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18) includes it, so the first
        // executeBindings attaches the click listeners and applies every value.
        this.dirtyFlags = 0x10L;
    }
    T();
}

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets its bit
        // afresh and hasPendingBindings stays true for another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every value in this pass comes from the same model even if viewModel is
        // reassigned meanwhile.
        EditMessageViewModel model = viewModel;
        int rightVisibility;
        int leftVisibility;
        boolean received;
        boolean firstChosen;
        int memberVisibility;
        int reactionVisibility;
        int footerVisibility;
        boolean notReceived;
        int inputVisibility;
        boolean optionChecked;
        boolean secondChosen;
        CheckedChangeHandler choiceListener;
        ToggleListener optionListener;
        // 0x1f covers bits 0x1 to 0x10; with none set, every value takes the defaults in the final
        // else and no view is touched.
        if ((0x1fL & flags) != 0L) {
            // 0x19 is editVisible (0x1) plus 0x8 and 0x10, so the edit value is recomputed on its
            // own change or on a full bind.
            long editFlags = flags & 0x19L;
            if (editFlags != 0L) {
                androidx.lifecycle.LiveData editVisible;
                if (model != null) {
                    editVisible = model.editVisible;
                } else {
                    editVisible = null;
                }
                // Local field 0; onFieldChange turns a change on field 0 into bit 0x1.
                W(0, editVisible);
                boolean visible = androidx.databinding.ViewDataBinding.U(editVisible != null ? (Boolean) editVisible.getValue() : null);
                if (editFlags != 0L) {
                    flags |= visible ? 65536L : 32768L;
                }
                // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE); for example,
                // editVisible holding false hides rightContainer.
                if (!visible) {
                    rightVisibility = 8;
                } else {
                    rightVisibility = 0;
                }
            } else {
                rightVisibility = 0;
            }
            // The two listeners are plain fields, not LiveData, so they are re-read only on bit
            // 0x8 or 0x10; onFieldChange never sets either bit.
            if ((flags & 0x18L) != 0L && model != null) {
                optionListener = model.optionListener;
                choiceListener = model.choiceListener;
            } else {
                optionListener = null;
                choiceListener = null;
            }
            // 0x1a is cancelVisible (0x2) plus 0x8 and 0x10; its result drives leftContainer,
            // while editVisible drives rightContainer.
            long cancelFlags = flags & 0x1aL;
            if (cancelFlags != 0L) {
                androidx.lifecycle.LiveData cancelVisible;
                if (model != null) {
                    cancelVisible = model.cancelVisible;
                } else {
                    cancelVisible = null;
                }
                W(1, cancelVisible);
                boolean visible = androidx.databinding.ViewDataBinding.U(cancelVisible != null ? (Boolean) cancelVisible.getValue() : null);
                if (cancelFlags != 0L) {
                    flags |= visible ? 64L : 32L;
                }
                if (!visible) {
                    leftVisibility = 8;
                } else {
                    leftVisibility = 0;
                }
            } else {
                leftVisibility = 0;
            }
            // 0x1c is message (0x4) plus 0x8 and 0x10; this branch yields all four panel
            // visibilities, the three checked states and the setActive arguments.
            long messageFlags = flags & 0x1cL;
            if (messageFlags != 0L) {
                androidx.lifecycle.LiveData messageData;
                if (model != null) {
                    messageData = model.message;
                } else {
                    messageData = null;
                }
                W(2, messageData);
                Message message;
                if (messageData != null) {
                    message = (Message) messageData.getValue();
                } else {
                    message = null;
                }
                int type;
                // A null LiveData or value gives type 0, incoming false and both choice flags
                // false, which hides all four panels, checks radioSecond and passes true to
                // setActive for sendButton.
                if (message != null) {
                    type = message.type;
                    received = message.incoming;
                    optionChecked = message.optionChecked;
                    firstChosen = message.firstChosen;
                } else {
                    firstChosen = false;
                    optionChecked = false;
                    type = 0;
                    received = false;
                }
                // each message type shows its own panel
                boolean showMember = type == 4;
                // Example: type 3 sets reactionVisibility to 0, so reactionPanel and
                // recyclerSecond show while memberPanel, footerPanel and inputLayout get 8; a type
                // outside 2 to 5 shows none of them.
                boolean showReaction = type == 3;
                boolean showFooter = type == 5;
                boolean showInput = type == 2;
                // The two negations keep each pair complementary: exactly one of radioFirst and
                // radioSecond is checked, and setActive gets true for exactly one of textFifth and
                // sendButton.
                notReceived = !received;
                secondChosen = !firstChosen;
                if (messageFlags != 0L) {
                    flags |= showMember ? 4096L : 2048L;
                }
                if ((flags & 0x1cL) != 0L) {
                    flags |= showReaction ? 1024L : 512L;
                }
                if ((flags & 0x1cL) != 0L) {
                    flags |= showFooter ? 256L : 128L;
                }
                if ((flags & 0x1cL) != 0L) {
                    flags |= showInput ? 16384L : 8192L;
                }
                memberVisibility = showMember ? 0 : 8;
                if (showReaction) {
                    reactionVisibility = 0;
                } else {
                    reactionVisibility = 8;
                }
                footerVisibility = showFooter ? 0 : 8;
                inputVisibility = showInput ? 0 : 8;
            } else {
                firstChosen = false;
                secondChosen = false;
                memberVisibility = 0;
                optionChecked = false;
                inputVisibility = 0;
                received = false;
                reactionVisibility = 0;
                footerVisibility = 0;
                notReceived = false;
            }
        } else {
            firstChosen = false;
            secondChosen = false;
            memberVisibility = 0;
            rightVisibility = 0;
            optionChecked = false;
            choiceListener = null;
            inputVisibility = 0;
            received = false;
            leftVisibility = 0;
            reactionVisibility = 0;
            footerVisibility = 0;
            notReceived = false;
            optionListener = null;
        }
        // 0x10 is only set for the initial full bind
        if ((flags & 0x10L) != 0L) {
            // Runs only on the full bind; the dispatchers are created once in the constructor, so
            // later passes keep the same listeners.
            textSecond.setOnClickListener(cancelListener);
            textFifth.setOnClickListener(stickerListener);
            sendButton.setOnClickListener(sendListener);
        }
        // Each container is written under the same mask its value was computed under (0x1a for
        // left, 0x19 for right), so a default value never reaches a view.
        if ((flags & 0x1aL) != 0L) {
            leftContainer.setVisibility(leftVisibility);
        }
        if ((flags & 0x19L) != 0L) {
            rightContainer.setVisibility(rightVisibility);
        }
        if ((flags & 0x1cL) != 0L) {
            reactionPanel.setVisibility(reactionVisibility);
            memberPanel.setVisibility(memberVisibility);
            footerPanel.setVisibility(footerVisibility);
            // setChecked runs only when a button differs from the message. On the full bind these
            // writes come before this pass attaches the model's listeners, so they do not reach
            // optionListener or choiceListener; on later passes a differing state does reach them.
            CompoundButton first = radioFirst;
            if (first.isChecked() != firstChosen) {
                first.setChecked(firstChosen);
            }
            CompoundButton second = radioSecond;
            if (second.isChecked() != secondChosen) {
                second.setChecked(secondChosen);
            }
            CompoundButton option = checkBoxOption;
            if (option.isChecked() != optionChecked) {
                option.setChecked(optionChecked);
            }
            // recyclerSecond shares reactionVisibility, so it shows and hides together with
            // reactionPanel.
            recyclerSecond.setVisibility(reactionVisibility);
            inputLayout.setVisibility(inputVisibility);
            ViewAdapters.setActive(textFifth, received);
            ViewAdapters.setActive(sendButton, notReceived);
        }
        // Attached last, after this pass has already set the checked states.
        if ((flags & 0x18L) != 0L) {
            checkBoxOption.setOnCheckedChangeListener(optionListener);
            radioGroup.setOnCheckedChangeListener(choiceListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index executeBindings passes to W: 0 editVisible sets 0x1, 1 cancelVisible
        // sets 0x2, 2 message sets 0x4. Only fieldId 0 counts.
        switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            // Cases 1 and 2 delegate to helpers that apply the same rule as case 0, each with its
            // own bit.
            return onMutableCancelLiveDataValue(fieldId);
        case 2 :
            return onMutableSaveLiveDataValue(fieldId);
        }
        // Any other localFieldId is reported as unchanged, and no bit is set.
        return false;
    }
    /**
     * Sets 0x2 under the lock and returns true only for fieldId 0, so the next executeBindings
     * recomputes leftContainer's visibility.
     */
    public final boolean onMutableCancelLiveDataValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4 on a message change, so the next pass recomputes every panel, the checked states
     * and the setActive calls.
     */
    public final boolean onMutableSaveLiveDataValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAction(int callbackId) {
              switch(callbackId) {
                   case 1: {
            EditMessageViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData saveState = viewModel.saveState;
                // ignore clicks while a save is already running
                if (!(saveState.getValue() instanceof LoadingEvent)) {
                    // Storing LoadingEvent before calling saveMessage is what lets the check above
                    // reject a click that arrives while the save is running.
                    saveState.setValue(new LoadingEvent());
                    ProcessMediaLambdaKt.saveMessage(viewModel);
                }
            }
                        break;
                   }
                   case 2: {
            EditMessageViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Edits editData in place, then posts a new Success wrapping that same object, so
                // observers of editEvent see the changed message.
                viewModel.editData.message.incoming = false;
                viewModel.editEvent.setValue(new Success(viewModel.editData));
            }
                        break;
                   }
                   case 3: {
            EditMessageViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Case 3 mirrors case 2 with incoming set to true; in a group it also settles the
                // sender.
                viewModel.editData.message.incoming = true;
                if (viewModel.editData.conversation.isGroup) {
                    // in a group, default the sender to the first member
                    if (viewModel.editData.message.memberId == -1L) {
                        viewModel.editData.message.sender = (ChatModel) viewModel.editData.conversation.members.get(0);
                        long firstId = ((ChatModel) viewModel.editData.conversation.members.get(0)).id;
                        viewModel.editData.message.memberId = firstId;
                        ((ChatModel) viewModel.editData.conversation.members.get(0)).selected = true;
                    }
                    // Marks as selected each member whose id equals memberId, and a null id never
                    // matches. Example: ids 7 and 9 with memberId -1 give sender 7 and memberId 7,
                    // then selected is true for 7 and false for 9.
                    for (ChatModel member : (ArrayList<ChatModel>) viewModel.editData.conversation.members) {
                        Long id = member.id;
                        long senderId = viewModel.editData.message.memberId;
                        member.selected = id != null && id.longValue() == senderId;
                    }
                }
                // Posted whether or not the conversation is a group.
                viewModel.editEvent.setValue(new Success(viewModel.editData));
            }
                        break;
                   }
              }
    }
}
