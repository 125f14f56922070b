/*
 * Turns callback values into screen updates, and kind chooses the job. invoke dispatches by kind:
 * kind 0 opens the chat-editing sheet, kinds 1, 2 and 5 or higher pass a ChatListEvent to
 * handleEvent, and kinds 3 and 4 pass a Message to updateMessage. handleEvent reloads the message
 * list and shows the guide, reports file errors, or opens a captured photo. updateMessage
 * reconfigures the input box for the pending message or replaces one edited message in the
 * adapter. Every invoke returns Unit.
 */
package app.chat.conversation;

import android.os.Bundle;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import app.binding.ConversationBinding;
import app.chat.adapter.MediaPreviewAdapter;
import app.chat.adapter.MessageAdapter;
import app.chat3.ChatFragment;
import app.gallery.DetailPhotoFragment;
import app.home.loader.CreateChatCallback;
import toast.AppUtils;
import conversation.ConversationInfoModel;
import app.chat.adapter.BindingAdapters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import guide.ActivityHelper;
import guide.GuideTip;
import kotlin.Unit;
import recycler.BaseRecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;
import toast.ToastHelper;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.Iterator;

public final class ConversationEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final ConversationScreen screen;

    public ConversationEventHandler(ConversationScreen conversationScreen, int i) {
        super(1);
        this.kind = i;
        this.screen = conversationScreen;
    }

    /**
     * A null event does nothing in every branch.
     */
    public final void handleEvent(ChatListEvent chatListEvent) {
        switch (this.kind) {
            case 1:
                if (chatListEvent != null) {
                    if (chatListEvent instanceof Success) {
                        BaseRecyclerAdapter baseRecyclerAdapter = this.screen.mConversationAdapter;
                        if (baseRecyclerAdapter != null) {
                            // The count is taken before setMessages replaces the list, so the
                            // comparison below can tell whether the number of messages changed.
                            // For example, 4 items before and 5 in the new list mean the list
                            // scrolls to its end.
                            int itemCount = baseRecyclerAdapter.getItemCount();
                            // The Success payload must be a ConversationInfoModel, and its
                            // messages list becomes the adapter's data.
                            ConversationInfoModel conversationInfoModel = (ConversationInfoModel) ((Success) chatListEvent).data;
                            MessageAdapter messageAdapter = this.screen.mConversationAdapter;
                            if (messageAdapter != null) {
                                boolean isPinned = conversationInfoModel.isPinned;
                                ArrayList messages = conversationInfoModel.messages;
                                // isPinned switches the adapter's selection mode before the new
                                // messages are bound.
                                messageAdapter.isSelectionMode = isPinned;
                                messageAdapter.setMessages(messages);
                                int size = messages.size();
                                if (itemCount != size || conversationInfoModel.isSelected) {
                                    // When isSelected is set, a pending message is reset in the
                                    // view model; if none is pending, the typed text is cleared
                                    // instead.
                                    if (conversationInfoModel.isSelected) {
                                        if (this.screen.getViewModel().hasPendingMessage()) {
                                            this.screen.getViewModel().resetCurrentMessage();
                                        } else {
                                            ((ConversationBinding) this.screen.getBinding()).edTextMessage.setText(null);
                                        }
                                    }
                                    BaseRecyclerAdapter currentAdapter = this.screen.mConversationAdapter;
                                    if (currentAdapter != null) {
                                        // Scrolls to the last position; an empty list passes -1 to
                                        // scrollToPosition.
                                        this.screen.scrollToPosition(currentAdapter.items.size() - 1);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mConversationAdapter");
                                        throw null;
                                    }
                                }
                                // Show the conversation guide once
                                if (!this.screen.isBackDisabled && !this.screen.getSharedPreference().isShown(3)) {
                                    String[] stringArray = this.screen.getResources().getStringArray(R.array.conversation_guide);
                                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…array.conversation_guide)");
                                    // The flag is set before the guide is shown, so later Success
                                    // events on this screen skip the guide whatever the preference
                                    // check returns.
                                    this.screen.isBackDisabled = true;
                                    ActivityHelper activityHelper = (ActivityHelper) this.screen.dialogDelegate.getValue();
                                    ConversationScreen conversationScreen = this.screen;
                                    GuideTip[] tips = new GuideTip[3];
                                    // The conversation_guide array needs at least three strings,
                                    // which label the footer, the call button and the back button
                                    // in that order.
                                    GuideTip footerTip = new GuideTip(((ConversationBinding) conversationScreen.getBinding()).layoutFooter, stringArray[0]);
                                    AppUtils.styleTip(footerTip, conversationScreen.getMainActivity());
                                    tips[0] = footerTip;
                                    GuideTip callTip = new GuideTip(((ConversationBinding) conversationScreen.getBinding()).btCall, stringArray[1]);
                                    AppUtils.styleTip(callTip, conversationScreen.getMainActivity());
                                    tips[1] = callTip;
                                    GuideTip backTip = new GuideTip(((ConversationBinding) conversationScreen.getBinding()).btBack, stringArray[2]);
                                    AppUtils.styleTip(backTip, conversationScreen.getMainActivity());
                                    tips[2] = backTip;
                                    Collections.addAll(activityHelper.tips, tips);
                                    activityHelper.callback = new CreateChatCallback(this.screen, 1);
                                    activityHelper.show();
                                    return;
                                }
                                return;
                            }
                            // Both adapter checks throw UninitializedPropertyAccessException when
                            // the screen's adapter was never assigned.
                            Intrinsics.throwUninitializedPropertyAccessException("mConversationAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mConversationAdapter");
                        throw null;
                    } else if (chatListEvent instanceof ChatListError) {
                        // A failed load leaves the screen by navigating up one destination.
                        NavHostFragment.findNavController(this.screen).navigateUp();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                // This kind reacts only to errors; a Success event does nothing.
                if (chatListEvent != null && (chatListEvent instanceof ChatListError)) {
                    int flag = ConversationScreen.DEFAULT_FLAG;
                    // Any pending message is discarded before the error toast is shown.
                    if (this.screen.getViewModel().hasPendingMessage()) {
                        this.screen.getViewModel().resetCurrentMessage();
                    }
                    ToastHelper toastHelper = this.screen.myToastUtils;
                    if (toastHelper != null) {
                        toastHelper.show(this.screen.getString(R.string.error_file));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myToastUtils");
                        throw null;
                    }
                }
                return;
            default:
                if (chatListEvent != null) {
                    if (chatListEvent instanceof Success) {
                        // In this branch a Success must carry a String path, and any other payload
                        // fails the cast; the path reaches DetailPhotoFragment under the key
                        // "Path".
                        Object data = ((Success) chatListEvent).data;
                        String path = (String) data;
                        int flag = ConversationScreen.DEFAULT_FLAG;
                        ConversationScreen conversationScreen = this.screen;
                        Intrinsics.checkNotNullParameter(path, "path");
                        DetailPhotoFragment detailPhotoFragment = new DetailPhotoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Path", path);
                        detailPhotoFragment.setArguments(bundle);
                        detailPhotoFragment.show(conversationScreen.getParentFragmentManager(), "Detail-Photo");
                        return;
                    } else if (chatListEvent instanceof ChatListError) {
                        ToastHelper toastHelper = this.screen.myToastUtils;
                        if (toastHelper != null) {
                            // An error in this branch shows the capture error message.
                            toastHelper.show(this.screen.getString(R.string.msg_error_capture));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("myToastUtils");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    public final void updateMessage(Message message) {
        switch (this.kind) {
            case 3:
                if (message != null) {
                    int type = message.type;
                    // Types 3 and 4 replace typed input: the text is cleared, the comment hint is
                    // shown and the box is disabled. Type 3 then hands its attachment list and its
                    // mediaOption flag to the preview adapter, while type 4 loads content as an
                    // image into the sticker view.
                    if (type == 3 || type == 4) {
                        int flag = ConversationScreen.DEFAULT_FLAG;
                        ((ConversationBinding) this.screen.getBinding()).edTextMessage.setText((CharSequence) null);
                        ((ConversationBinding) this.screen.getBinding()).edTextMessage.setHint(this.screen.getString(R.string.hint_add_comment_or_send));
                        ((ConversationBinding) this.screen.getBinding()).edTextMessage.setEnabled(false);
                        int currentType = message.type;
                        if (currentType == 3) {
                            // mediaOption is stored as the adapter's editable flag before setPaths
                            // is called.
                            boolean editable = message.mediaOption;
                            List paths = message.attachments;
                            MediaPreviewAdapter mediaPreviewAdapter = this.screen.extraAdapter;
                            mediaPreviewAdapter.getClass();
                            Intrinsics.checkNotNullParameter(paths, "paths");
                            mediaPreviewAdapter.editable = editable;
                            mediaPreviewAdapter.setPaths(paths);
                            return;
                        } else {
                            ShapeableImageView shapeableImageView = ((ConversationBinding) this.screen.getBinding()).myImageViewSticker;
                            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.myImageViewSticker");
                            BindingAdapters.loadImage(shapeableImageView, message.content);
                            return;
                        }
                    } else {
                        // Any other type restores the hint stored in shared preferences and
                        // re-enables the box, but it leaves existing text in place.
                        int flag = ConversationScreen.DEFAULT_FLAG;
                        ConversationBinding conversationBinding = (ConversationBinding) this.screen.getBinding();
                        String hintText = this.screen.getSharedPreference().getHintText();
                        conversationBinding.edTextMessage.setHint(hintText);
                        ((ConversationBinding) this.screen.getBinding()).edTextMessage.setEnabled(true);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (message != null) {
                    MessageAdapter messageAdapter = this.screen.mConversationAdapter;
                    if (messageAdapter != null) {
                        ArrayList items = messageAdapter.items;
                        // A linear search by id, where Intrinsics.areEqual treats two null ids as
                        // equal. For example, adapter ids 7, 9 and 12 with an incoming id 9 give
                        // index 1, so that row is replaced; an unknown id gives -1 and nothing
                        // changes.
                        Iterator iterator = items.iterator();
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((Message) iterator.next()).id, message.id)) {
                                    break;
                                }
                                index++;
                            } else {
                                index = -1;
                                break;
                            }
                        }
                        if (index >= 0 && index < items.size()) {
                            items.set(index, message);
                            // notifyItemChanged redraws just that row instead of rebinding the
                            // whole list.
                            messageAdapter.notifyItemChanged(index);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mConversationAdapter");
                    throw null;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                int flag = ConversationScreen.DEFAULT_FLAG;
                ConversationScreen conversationScreen = this.screen;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                // The sheet edits the existing chat: its id comes from the screen's navigation
                // arguments and CreateType is false. It is shown on the activity's fragment
                // manager rather than the screen's parent one.
                long chatId = conversationScreen.getArgs().getChatId();
                ChatFragment chatFragment = new ChatFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("ChatId", chatId);
                bundle.putBoolean("CreateType", false);
                chatFragment.setArguments(bundle);
                chatFragment.dialogListener = new CreateChatCallback(conversationScreen, 0);
                chatFragment.show(conversationScreen.getMainActivity().getSupportFragmentManager(), "CreateNewChat");
                return unit;
            case 1:
                handleEvent((ChatListEvent) obj);
                return unit;
            case 2:
                handleEvent((ChatListEvent) obj);
                return unit;
            case 3:
                updateMessage((Message) obj);
                return unit;
            // Kind 4 falls through to updateMessage's default branch, which replaces one message
            // in the adapter.
            case 4:
                updateMessage((Message) obj);
                return unit;
            // Kinds 5 and higher reach handleEvent's default branch, which opens the photo view or
            // shows the capture error.
            default:
                handleEvent((ChatListEvent) obj);
                return unit;
        }
    }
}
