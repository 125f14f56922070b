/*
 * Routes callbacks from many screens and dialogs through one class. Each instance pairs an integer
 * mode `what` with a fragment, and every callback switches on `what` to cast `target` to the
 * fragment type that mode expects and act on it. Screens create instances and hand them to dialogs
 * as listeners; for example, onPickerChoice builds new dispatchers with modes 0, 1 and 2, and
 * onTextClick reads back the mode of the dispatcher stored in a sticker dialog to find where the
 * sticker goes. A mode that doesn't match the fragment's real type fails with ClassCastException
 * at the first callback. Several paths call MutableLiveData.setValue, so callbacks must arrive on
 * the main thread.
 */
package app.chat;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DataChangeListener;

import app.binding.DetailPhotoBinding;
import app.binding.BaseTimeLineBinding;
import app.binding.AbstractMainStatusBinding;
import app.binding.BaseDateTimePickerBinding;

import app.callback.PermissionResultListener;

import app.chat.conversation.ReactionTarget;
import app.chat.conversation.SendMessagesCallback;

import app.chat.list.ClearChatCallback;
import app.chat.list.FilterChatsCoroutineKt;

import app.chat3.ChatFragment;

import app.chatmember.MemberPickListener;
import app.chatmember.SydeViaDialog;


import app.dialog.MessageTitleDialog;
import app.dialog.TitleCallback;

import app.dialog2.DialogActionCallback;

import app.editdata.EditMessageData;

import v4.DialogFactory;

import app.gallery.DetailPhotoFragment;

import app.listeners.MediaMessageTypeDialog;

import media.PhotoItem;

import permission.PermissionUtils;

import app.photopicker.PhotoPickListener;
import app.photopicker.PickPhotoFragment;

import app.picker.DateTimePickerFragment;
import app.picker.TimePickedListener;

import app.reaction.EmojiReactionFragment;


import app.settings.SettingSelectCallback;

import app.settings.ui.SettingSelectFragment;
import app.settings.ui.SettingTypeMapMulti;

import result.LoadingEvent;
import result.Success;

import app.sticker.StickerDialogFragment;
import app.sticker.StickerSelectListener;

import app.task.MessageActionTask;

import kotlin.text.StringsKt;

import app.ui2.CropFragment;

import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;
import com.jalmelia.fakeimess.ui.screen.settings.SettingsFragment;
import com.jalmelia.fakeimess.utils.SettingType;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import editmessage.EditMessageDialog;

import navigation.actions.TermsScreenAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import recycler.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Routes item clicks, dialog results and picker callbacks to the fragment
 * selected by {@link #what}.
 */
public final class ClickDispatcher implements
        PhotoPickListener, MemberPickListener, DataChangeListener,
        PermissionResultListener, DialogActionCallback,
        TitleCallback, StickerSelectListener, OnItemClickListener {

    /**
     * Selects the branch in every switch. The same value names different fragment types in
     * different callbacks: 0 is a ChatListScreen in onDataChanged but a ChatFragment in
     * onChatClick.
     */
    public final int what;

    /**
     * Cast to a different type per callback and mode, and never null-checked before the cast.
     */
    public final Fragment target;

    public ClickDispatcher(int what, Fragment target) {
        this.target = target;
        this.what = what;
    }

    /**
     * Only mode 0 reacts. Every other mode ignores the change.
     */
    @Override
    public void onDataChanged() {

        switch (what) {
            case 0 -> {
                ChatListScreen listScreen = (ChatListScreen) target;

                // A full rebind, because the callback carries no positions that could narrow the
                // update.
                listScreen.adapter.notifyDataSetChanged();
            }
        }
    }

    /** A confirmation's cancel button: nothing is deleted. */
    @Override
    public void onConfirm() {
    }

    /**
     * Mode 0 re-filters the chat list, mode 1 reloads the photo grid, and any other mode reloads
     * the photo shown in the detail pager.
     */
    @Override
    public void onCancel() {

        switch (what) {
            case 0 -> {
                ChatListScreen chatListScreen = (ChatListScreen) target;
                ChatListViewModel model = chatListScreen.getViewModel();
                // The adapter's own list reference is passed to filterChats, so the coroutine
                // works on the list the adapter displays.
                ArrayList items = chatListScreen.adapter.items;
                MutableLiveData state = model.chatsState;

                // start filtering only when no load is already running
                if (!(state.getValue() instanceof LoadingEvent)) {
                    // LoadingEvent is set before the launch, so a second call made while filtering
                    // runs fails the check above and launches nothing. viewModelScope ties the
                    // coroutine to the view model's lifetime.
                    state.setValue(new LoadingEvent());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> FilterChatsCoroutineKt.filterChats(items, model, cont));
                }
            }
            case 1 -> {
                MyPhotoScreen listScreen = (MyPhotoScreen) target;

                listScreen.getViewModel().loadPhotos();
            }
            default -> {
                DetailPhotoFragment photoFragment = (DetailPhotoFragment) target;

                // The pager's current index is used directly as an index into the adapter items,
                // so the two must line up; an index past the end throws.
                PhotoItem current =
                   (PhotoItem) photoFragment.adapter.items
                           .get(((DetailPhotoBinding) photoFragment.getBinding()).viewPager.getCurrentItem());

                photoFragment.getViewModel().loadPhoto(current);
            }
        }
    }

    /**
     * Modes 0, 1 and 4 go to onChatClick, which switches on `what` again; there mode 4 falls to
     * its default branch and clears a chat. Mode 2 handles entries of the reaction menu. Mode 3
     * and all others go to onTextClick.
     */
    @Override
    public void onItemClick(int pos, View view, Object item) {

        switch (what) {
            case 0, 1, 4 -> {
                onChatClick(view, pos, (ChatModel) item);
            }
            case 2 -> {
                EmojiReactionFragment actionFragment = (EmojiReactionFragment) target;
                ReactionTarget reactionTarget = actionFragment.bitmapPair;

                if (reactionTarget != null) {
                    Message message = actionFragment.message;
                    Objects.requireNonNull(message);

                    // Both bitmaps are recycled before any action runs, so nothing below may draw
                    // them afterwards.
                    reactionTarget.beforeBitmap.recycle();
                    reactionTarget.afterBitmap.recycle();

                    ConversationScreen screen = reactionTarget.screen;
                    // Position 0 selects just this message, position 1 runs MessageActionTask with
                    // action 3, and any other position starts editing the message. An edit already
                    // in progress is cancelled first.
                    if (pos != 0) {
                        if (pos != 1) {
                            if (screen.getViewModel().isEditing()) {
                                screen.getViewModel().cancelEditing();
                            }
                            screen.getViewModel().startEditing(message);
                        } else {
                            screen.getMainActivity().runTask(new MessageActionTask(screen, 3, message));
                        }
                    } else {
                        List<Message> messages = Collections.singletonList(message);
                        screen.onMessagesSelected(messages);
                    }
                }
                // Runs even when bitmapPair is null, so the menu always closes.
                actionFragment.clearSelection();
                actionFragment.dismissDialog(false, false);
            }
            case 3 -> {
                onTextClick(view, pos, (String) item);
            }
            default -> {
                onTextClick(view, pos, (String) item);
            }
        }
    }

    /**
     * Mode 0 selects the chat in ChatFragment, mode 1 refreshes the member dialog's done button,
     * and any other mode runs a task that clears the clicked chat.
     */
    public void onChatClick(View view, int pos, ChatModel item) {

        switch (what) {
            case 0 -> {
                ChatFragment chatFragment = (ChatFragment) target;

                ChatFragment.selectChat(chatFragment, pos, item);
            }
            case 1 -> {
                SydeViaDialog memberDialog = (SydeViaDialog) target;

                List<Object> selectedInfoModels = memberDialog.mAdapter.items;

                // The button is enabled only if at least one row is selected. An empty list yields
                // false and disables it. Every item must be a ChatModel or the cast throws.
                boolean isEnable = selectedInfoModels.stream()
                        .anyMatch(selected -> ((ChatModel) selected).selected);

                ((BaseTimeLineBinding) memberDialog.getBinding()).doneButton.setEnabled(isEnable);
            }
            default -> {
                ChatListScreen chatListScreen = (ChatListScreen) target;
                Long activatedId = item.getChatId();

                // A chat without an id throws here, before any task is queued.
                Objects.requireNonNull(activatedId);

                long chatId = activatedId;
                chatListScreen.getMainActivity().runTask(new ClearChatCallback(chatListScreen, chatId));
            }
        }
    }

    /**
     * Mode 3 delivers a sticker, mode 5 handles a settings row, and any other mode stores a choice
     * made in SettingSelectFragment.
     */
    public void onTextClick(View view, int pos, String item) {

        switch (what) {
            case 3 -> {
                StickerDialogFragment dialog = (StickerDialogFragment) target;

                StickerSelectListener selectListener = dialog.stickerSelectedListener;
                if (selectListener != null) {
                    // The listener is assumed to be a ClickDispatcher. Its mode 0 targets an
                    // EditMessageDialog, and any other mode targets a ConversationScreen.
                    // onPickerChoice builds it with mode 1, so that path takes the default branch.
                    ClickDispatcher dispatcher = (ClickDispatcher) selectListener;

                    switch (dispatcher.what) {
                        case 0 -> {
                            EditMessageDialog editDialog = (EditMessageDialog) dispatcher.target;
                            EditMessageViewModel model = editDialog.getViewModel();

                            EditMessageData editData = model.editData;
                            Objects.requireNonNull(editData);
                            editData.message.content = item;

                            MutableLiveData state = model.state;
                            EditMessageData current = model.editData;
                            Objects.requireNonNull(current);
                            // The same editData object was changed in place; wrapping it in a new
                            // Success makes observers redraw.
                            state.setValue(new Success(current));
                        }
                        default -> {
                            ConversationScreen screen = (ConversationScreen) dispatcher.target;
                            ConversationViewModel model = screen.getViewModel();

                            // turn the pending message into a sticker message
                            Message pending = model.currentMessage;
                            Objects.requireNonNull(pending);
                            // The media path and attachments are dropped so only the sticker text
                            // stays as content.
                            pending.type = 4;
                            pending.mediaPath = null;
                            pending.attachments.clear();
                            pending.content = item;

                            MutableLiveData messageState = model.messageLiveData;
                            // Re-setting the same mutated object is what notifies observers of the
                            // change.
                            messageState.setValue(pending);
                        }
                    }
                }
                // Dismissed whether or not a listener was set.
                dialog.dismiss();
            }
            case 5 -> {
                SettingsFragment settingsFragment = (SettingsFragment) target;

                // time signal
                if (pos == 1) {
                    // Reads a saved "H:M" string and falls back to the current time when it is
                    // blank. For example, "07:45" splits into ["07", "45"], giving h = 7 and m =
                    // 45. A value that doesn't split into exactly two parts leaves both at 0, and
                    // a non-numeric part throws NumberFormatException.
                    TimePickedListener pickedListener = new TimePickedListener(1, settingsFragment);

                    int h = 0;
                    int m = 0;

                    String savedTime = settingsFragment.xSharedPreference.context
                            .getSharedPreferences("xmas_pref", 0)
                            .getString("Key_StatusTime_signal", "");
                    Objects.requireNonNull(savedTime);

                    if (!StringsKt.isBlank(savedTime)) {
                        String times = settingsFragment.xSharedPreference.context
                                .getSharedPreferences("xmas_pref", 0)
                                .getString("Key_StatusTime_signal", "");
                        Objects.requireNonNull(times);

                        List<String> list = StringsKt.split(times, new String[]{":"}, false, 0);
                        if (list.size() == 2) {
                            h = Integer.parseInt(list.get(0));
                            m = Integer.parseInt(list.get(1));
                        }
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        h = calendar.get(Calendar.HOUR_OF_DAY);
                        m = calendar.get(Calendar.MINUTE);
                    }

                    Context context = settingsFragment.requireContext();

                    // The last argument, true, opens the picker in 24-hour mode.
                    new TimePickerDialog(context, R.style.DateTimePickerTheme, pickedListener, h, m, true)
                            .show();
                } else if (pos == 8) {
                    NavHostFragment.findNavController(settingsFragment)
                            .navigate(new TermsScreenAction(false));
                } else if (pos == 9) {
                    NavHostFragment.findNavController(settingsFragment)
                            .navigate(new TermsScreenAction(true));
                } else if (pos == 10) {
                    Context context = settingsFragment.getMainActivity();

                    String packageName = context.getPackageName();
                    String title = context.getString(R.string.app_name);
                    // The current time in seconds is added as a query parameter to the shared
                    // store address.
                    long time = System.currentTimeMillis() / 1000;
                    String url = String.format("https://play.google.com/store/apps/details?id=%s&time=%s",
                            packageName, time);

                    Intent shareActivity = new Intent(Intent.ACTION_SEND);
                    shareActivity.setType("text/plain");
                    shareActivity.putExtra(Intent.EXTRA_TEXT, url);
                    shareActivity.putExtra(Intent.EXTRA_SUBJECT, title);

                    context.startActivity(Intent.createChooser(shareActivity, "Share via"));
                } else if (pos == 11) {
                    settingsFragment.getMainActivity().openStore();
                } else if (pos == 12) {
                    Context context = settingsFragment.requireContext();
                    String to = settingsFragment.getString(R.string.company_email);
                    String subject = settingsFragment.getString(R.string.email_subject);
                    String body = settingsFragment.getString(R.string.email_body);
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a mailto: URI limits the chooser to mail apps; the
                    // recipient array, subject and body go in extras.
                    emailIntent.setData(Uri.parse("mailto:"));

                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                    context.startActivity(Intent.createChooser(emailIntent, "Send Email using: "));
                } else if (pos == 6) {
                    MessageTitleDialog dialog = new MessageTitleDialog();
                    // Mode 1 sends onTitleChanged to its default branch, which redraws row 6, the
                    // row that opened this dialog.
                    dialog.callback = new ClickDispatcher(1, settingsFragment);

                    dialog.show(settingsFragment.getChildFragmentManager(), "Message-Rename");
                } else {
                    // Positions not handled above index SettingType.values() directly, so pos must
                    // be smaller than the number of constants or an ArrayIndexOutOfBoundsException
                    // follows. For example, pos 2 selects the third constant.
                    SettingType settingType = SettingType.values()[pos];

                    SettingSelectFragment selectFragment = new SettingSelectFragment();
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("Data", settingType);
                    selectFragment.setArguments(arguments);

                    selectFragment.host =
                            new SettingSelectCallback(settingsFragment);

                    selectFragment.show(settingsFragment.getChildFragmentManager(), "Strength_dlg");
                }
            }
            default -> {
                // Stores the clicked position as the chosen option, under a preference key picked
                // by the dialog's setting type.
                SettingSelectFragment selectFragment = (SettingSelectFragment) target;
                SettingType settingType = selectFragment.settingType;

                int index;
                if (settingType == null) {
                    index = -1;
                } else {
                    // The switch map turns the type's ordinal into a case number. Case 1 writes
                    // the network-type key, case 2 the mobile key and case 3 the wifi key.
                    // Anything else, including -1 for a null type, writes the battery key.
                    index = SettingTypeMapMulti.$SwitchMap$com$jalmelia$fakeimess$utils$SettingType[settingType.ordinal()];
                }

                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            selectFragment.getPreferenceHelper().putInt(pos, "Key_Battery_signal");
                        } else {
                            selectFragment.getPreferenceHelper().putInt(pos, "Key_wifi_signal");
                        }
                    } else {
                        selectFragment.getPreferenceHelper().putInt(pos, "Key_mobile_signal");
                    }
                } else {
                    selectFragment.getPreferenceHelper().putInt(pos, "Key_network_type");
                }

                RecyclerView.Adapter adapter = selectFragment.mAdapter;
                // Redraws the whole list so both the newly chosen option and the previously chosen
                // one rebind.
                adapter.notifyDataSetChanged();

                SettingSelectCallback host = selectFragment.host;
                // Repaints the status layout from the value just written. Nothing is repainted
                // when no host was set.
                if (host != null) {
                    ((AbstractMainStatusBinding) host.fragment.getViewBinding()).statusLayout.refreshStatus();
                }
            }
        }
    }

    @Override
    public void onTitleChanged(String title) {

        // For 0 the time-stamp editor shows the new message title; for any other value the
        // settings row of the message title is redrawn.
        switch (what) {
            case 0 -> {
                DateTimePickerFragment pickerFragment = (DateTimePickerFragment) target;

                ((BaseDateTimePickerBinding) pickerFragment.getBinding()).messageTitleValue.setText(title);
            }
            default -> {
                SettingsFragment settingsFragment = (SettingsFragment) target;

                // Position 6 is the settings row whose click opened MessageTitleDialog in
                // onTextClick.
                settingsFragment.mAdapter.notifyItemChanged(6);
            }
        }
    }

    /**
     * Mode 0 opens a crop dialog for the first picked photo, mode 1 appends photos to the message
     * being edited, and any other mode asks which message type to send the photos as.
     */
    public void onListSelected(List<? extends PhotoItem> photoItems) {

        if (what == 0) {
            FriendPickerDialog imageFragment = (FriendPickerDialog) target;

            FriendPickerDialog.hidePicker(imageFragment);

            // Only the first item is used, and an empty list throws IndexOutOfBoundsException.
            PhotoItem photoItem = photoItems.get(0);
            Uri uri = photoItem.uri;
            Objects.requireNonNull(uri);

            Bundle arguments = new Bundle();
            arguments.putParcelable("Data", uri);

            CropFragment cropFragment = new CropFragment();
            cropFragment.setArguments(arguments);
            cropFragment.chatActionHandler = new ChatActionHandler(imageFragment);
            cropFragment.show(imageFragment.getMainActivity().getSupportFragmentManager(), "CropImage");
        } else if (what == 1) {
            EditMessageDialog repliedMessageFragment = (EditMessageDialog) target;
            EditMessageViewModel model = repliedMessageFragment.getViewModel();

            // only attach files that are not attached yet
            List<String> newItems = photoItems.stream()
                    .filter(pt -> {
                        File mediaFilePath = pt.getFile();
                        Objects.requireNonNull(mediaFilePath);

                        String mediaPath = mediaFilePath.getAbsolutePath();
                        // Paths are checked only against those already in the media adapter, so
                        // the same file picked twice in one selection is added twice.
                        return !repliedMessageFragment.mediaAdapter.items.contains(mediaPath);
                    })
                    .map(it -> {
                        File mediaFilePath = it.getFile();
                        Objects.requireNonNull(mediaFilePath);

                        return mediaFilePath.getAbsolutePath();
                    })
                    .collect(Collectors.toList());

            EditMessageData editData = model.editData;
            Objects.requireNonNull(editData);
            // New paths are appended to the message in place, and a new Success then makes
            // observers redraw.
            editData.message.attachments.addAll(newItems);

            MutableLiveData state = model.state;
            EditMessageData current = model.editData;
            Objects.requireNonNull(current);
            state.setValue(new Success(current));
        } else {
            ConversationScreen conversationScreen = (ConversationScreen) target;

            MediaMessageTypeDialog dialog = new MediaMessageTypeDialog();
            // The callback keeps the picked photos until a message type is chosen.
            dialog.callback = new SendMessagesCallback(conversationScreen, photoItems);

            dialog.show(conversationScreen.getParentFragmentManager(), "SelectMessageType");
        }
    }

    /**
     * Mode 0 handles the conversation's add menu, mode 1 chooses how messages load, and any other
     * mode handles ChatFragment's choice between picking members and clearing the selection.
     */
    @Override
    public void onPickerChoice(int pos) {

        switch (what) {
            case 0 -> {
                ConversationScreen messageScreen = (ConversationScreen) target;

                switch (pos) {
                    case 0 -> {
                        // Without the permissions, isCaptureMode is cleared and the request is
                        // launched; the picker is not shown on this call.
                        if (PermissionUtils.hasPermissions(messageScreen.getMainActivity())) {
                            PickPhotoFragment pickPhotoFragment =
                                    DialogFactory.createPhotoPicker(0, true);
                            // Mode 2 makes onListSelected take its last branch, which targets this
                            // ConversationScreen.
                            pickPhotoFragment.pickListener = new ClickDispatcher(2, messageScreen);
                            pickPhotoFragment.show(messageScreen.getParentFragmentManager(), "Pick-Media");
                        } else {
                            messageScreen.isCaptureMode = false;

                            // request the missing permissions
                            String[] permissions = PermissionUtils.getPermissions();
                            messageScreen.resultLauncher.launch(permissions);
                        }
                    }
                    case 1 -> {
                        StickerDialogFragment stickerDialog = new StickerDialogFragment();
                        // Mode 1 makes onTextClick's nested switch take its default branch, which
                        // writes the sticker into the pending message.
                        stickerDialog.stickerSelectedListener = new ClickDispatcher(1, messageScreen);
                        stickerDialog.show(messageScreen.getParentFragmentManager(), "Pick-Sticker");
                    }

                    case 2 -> {
                        ConversationScreen.showAddTimeDialog(messageScreen, -1L, false);
                    }
                }
            }
            case 1 -> {
                ConversationScreen messageScreen = (ConversationScreen) target;

                // Position 0 loads messages with false. Any other position loads with true for a
                // one-to-one chat, but opens the member picker first for a group chat.
                if (pos == 0) {
                    messageScreen.getViewModel().loadMessages(false,
                            null);
                } else {
                    ConversationViewModel model = messageScreen.getViewModel();
                    ChatModel chatModel = model.currentChat;
                    // Throws when no chat is loaded, before the group check.
                    Objects.requireNonNull(chatModel);

                    if (chatModel.isGroup) {
                        ConversationScreen.showMemberPicker(messageScreen);
                    } else {
                        messageScreen.getViewModel().loadMessages(true, null);
                    }
                }
            }
            default -> {
                ChatFragment chatFragment = (ChatFragment) target;

                // Position 1 opens the member dialog with false and chat id -1 as arguments and
                // this ChatFragment as listener. Any other position calls selectChat with -1 and
                // null.
                if (pos == 1) {
                    SydeViaDialog memberDialog = new SydeViaDialog();

                    Bundle arguments = new Bundle();
                    arguments.putBoolean("Key_Data", false);
                    arguments.putLong("Key_ChatId", -1L);
                    memberDialog.setArguments(arguments);

                    memberDialog.listener = new ClickDispatcher(0, chatFragment);

                    memberDialog.show(chatFragment.getMainActivity().getSupportFragmentManager(), "Pick-Member");
                } else {
                    ChatFragment.selectChat(chatFragment, -1, null);
                }
            }
        }
    }
}
