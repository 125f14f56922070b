/*
 * One-argument callback for the member dialog, with its behaviour chosen by mode. Mode 0 handles a
 * save result. On Success it hides the keyboard for both text fields and gives the saved chat
 * model to the screen reference's fragment, either as a new chat or as a replacement member. It
 * then posts a delayed handler message and closes the dialog. Any other mode receives a chat model
 * to show. It fills the name and phone fields only the first time and refreshes the avatar every
 * time. Both modes return Unit.
 */
package app.member.dialog;

import android.os.Handler;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel;
import com.prankmessage.model.local.ChatModel;

import app.binding.CreateChatBinding;

import result.ChatListEvent;
import result.LoadingEvent;
import result.Success;

import java.util.ArrayList;
import java.util.Collections;



import app.chat3.ChatFragment;
import app.chat3.ScreenRef;

import toast.AppUtils;

public final class DialogActionLambda extends Lambda implements Function1 {
    public final int mode;
    public final MemberDialogFragment dialog;

    public DialogActionLambda(MemberDialogFragment dialog, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MemberDialogFragment dialog = this.dialog;
        switch(i) {
            case 0:
                ChatListEvent it = (ChatListEvent)p0;
        // Null or non-Success events leave the dialog open and do nothing.
        if (it != null && ( it instanceof Success)) {
            ArrayList arrayList = AppUtils.REACTION_ICONS;
            int i1 = MemberDialogFragment.DEFAULT_TYPE;
            MainActivity activity = dialog.getMainActivity();
            AppCompatEditText edName = ((CreateChatBinding)dialog.getBinding()).edName;
            Intrinsics.checkNotNullExpressionValue(edName, "binding.edName");
            AppUtils.hideKeyboard(activity, edName);
            MainActivity activity2 = dialog.getMainActivity();
            AppCompatEditText edPhone = ((CreateChatBinding)dialog.getBinding()).edPhone;
            Intrinsics.checkNotNullExpressionValue(edPhone, "binding.edPhone");
            AppUtils.hideKeyboard(activity2, edPhone);
            ScreenRef screenRef = dialog.memberAdapter;
            if (screenRef != null) {
                ChatModel chatModel = (ChatModel)((Success)it).data;
                Intrinsics.checkNotNullParameter(chatModel, "chatModel");
                ChatFragment chatFragment = screenRef.fragment;
                int i2 = screenRef.position;
                // A position of -1 sends the chat model as a one-item list to copyChats. Any other
                // position replaces that member of the view model's chat model in place. For
                // example, position 2 overwrites members[2], and set throws if the list has 2 or
                // fewer members.
                if (i2 == -1) {
                    chatFragment.getViewModel().copyChats(new ArrayList<>(Collections.singletonList(chatModel)));
                } else {
                    CreateChatViewModel createChatViewModel = chatFragment.getViewModel();
                    createChatViewModel.getClass();
                    MutableLiveData events = createChatViewModel.events;
                    // Observers get a loading event first, then Success carrying the same chat
                    // model after its member list has changed.
                    events.setValue(new LoadingEvent());
                    ChatModel chatModel1 = createChatViewModel.chatModel;
                    Intrinsics.checkNotNull(chatModel1);
                    chatModel1.members.set(i2, chatModel);
                    ChatModel chatModel2 = createChatViewModel.chatModel;
                    Intrinsics.checkNotNull(chatModel2);
                    events.setValue(new Success(chatModel2));
                }
                int i3 = ChatFragment.DEFAULT_INDEX;
                Handler handler = chatFragment.handler;
                // Posts an empty message to the fragment's handler after 500 ms.
                handler.sendMessageDelayed(handler.obtainMessage(), 500L);
            }
            // The dialog closes on Success even when there is no screen reference.
            dialog.dismiss();
        }
        
                break;
            default:
                ChatModel chatModel = (ChatModel)p0;
        // Null models are ignored. The fields are filled only while pendingLoad is false, so later
        // models do not overwrite text typed since, but the avatar is updated with every model.
        if (chatModel != null) {
            int i4 = MemberDialogFragment.DEFAULT_TYPE;
            boolean bl = dialog.pendingLoad;
            if (!bl) {
                ((CreateChatBinding)dialog.getBinding()).edName.setText(chatModel.name);
                ((CreateChatBinding)dialog.getBinding()).edPhone.setText(chatModel.phone);
                dialog.pendingLoad = true;
            }
            ((CreateChatBinding)dialog.getBinding()).avatarView.setChatModel(chatModel);
        }
        
        }
        return unit;
    }
}
