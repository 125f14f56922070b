/*
 * Handles clicks for a MediaMessageTypeDialog, one listener per button, with action choosing the
 * behavior. Cases 2 and 3 store a flag in the dialog's NativeAdBinding2 through setShowAd. Case 1
 * reads that flag back from shown, writes it with the picked files into the view model's current
 * message, publishes the message and closes the dialog. A toggle has to have stored a value in
 * shown before the apply button is pressed.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.binding.NativeAdBinding2;
import app.chat.conversation.SendMessagesCallback;
import media.PhotoItem;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.prankmessage.model.local.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final MediaMessageTypeDialog dialog;
    // 0 closes the dialog, 1 applies the picked media, 2 and 3 switch the option off and on
    public final int action;

    /**
     * Any action value other than 0, 1 or 2 falls to the default branch and behaves like 3.
     */
    public DialogClickListener(MediaMessageTypeDialog mediaMessageTypeDialog, int i) {
        this.action = i;
        this.dialog = mediaMessageTypeDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MediaMessageTypeDialog mediaMessageTypeDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = MediaMessageTypeDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mediaMessageTypeDialog, "this$0");
                mediaMessageTypeDialog.dismiss();
                return;
            case 1:
                int i3 = MediaMessageTypeDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mediaMessageTypeDialog, "this$0");
                SendMessagesCallback sendMessagesCallback = mediaMessageTypeDialog.callback;
                // With no callback, nothing is applied and the dialog only closes.
                if (sendMessagesCallback != null) {
                    Boolean bool = ((NativeAdBinding2) mediaMessageTypeDialog.getBinding()).shown;
                    // Throws if no value has ever been stored in shown.
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    ConversationViewModel viewModel = sendMessagesCallback.screen.getViewModel();
                    viewModel.getClass();
                    List list = sendMessagesCallback.messages;
                    Intrinsics.checkNotNullParameter(list, "mediaList");
                    Message message = viewModel.currentMessage;
                    Intrinsics.checkNotNull(message);
                    // The message becomes type 3 and its content is cleared before the file paths
                    // are added below.
                    message.type = 3;
                    Message message2 = viewModel.currentMessage;
                    Intrinsics.checkNotNull(message2);
                    message2.mediaOption = booleanValue;
                    Message message3 = viewModel.currentMessage;
                    Intrinsics.checkNotNull(message3);
                    message3.content = null;
                    Message message4 = viewModel.currentMessage;
                    Intrinsics.checkNotNull(message4);
                    List arrayList = message4.attachments;
                    Iterable<PhotoItem> iterable = list;
                    ArrayList arrayList2 = new ArrayList();
                    // Each PhotoItem adds one absolute path; an item without a file makes
                    // checkNotNull throw before any path is appended.
                    for (PhotoItem photoItem : iterable) {
                        File file = photoItem.getFile();
                        Intrinsics.checkNotNull(file);
                        CollectionsKt.addAll(arrayList2, CollectionsKt.listOf(new String[]{file.getAbsolutePath()}));
                    }
                    // The paths are appended to the existing attachments rather than replacing
                    // them. For example, a message already holding one path that receives two
                    // picked photos ends up with three.
                    arrayList.addAll(arrayList2);
                    MutableLiveData f0Var = viewModel.messageLiveData;
                    Message message5 = viewModel.currentMessage;
                    Intrinsics.checkNotNull(message5);
                    // setValue publishes the same message object to observers and must run on the
                    // main thread, where click callbacks are delivered.
                    f0Var.setValue(message5);
                }
                // The dialog closes whether or not a callback was set.
                mediaMessageTypeDialog.dismiss();
                return;
            case 2:
                int i4 = MediaMessageTypeDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mediaMessageTypeDialog, "this$0");
                ((NativeAdBinding2) mediaMessageTypeDialog.getBinding()).setShowAd(Boolean.FALSE);
                return;
            default:
                int i5 = MediaMessageTypeDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mediaMessageTypeDialog, "this$0");
                ((NativeAdBinding2) mediaMessageTypeDialog.getBinding()).setShowAd(Boolean.TRUE);
                return;
        }
    }
}
