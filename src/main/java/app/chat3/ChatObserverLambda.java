/*
 * Handles values for the chat creation dialog, with the branch chosen by the kind fixed at
 * construction. Kind 0 copies a ChatModel into the name field, the description field (which gets
 * the phone value) and the preview. Kind 1 reacts to a ChatListEvent: on success it closes the
 * dialog and asks the calling screen to reload, and on error it shows a toast. Any other kind
 * pushes a member list into the adapter and the stacked member view. Every branch works on the
 * same fragment and returns Unit, so the class fits the Function1 contract.
 */
package app.chat3;

import app.base.ScreenshotFragment;
import app.binding.CreateChatBinding;
import app.home.loader.CreateChatCallback;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;
import toast.ToastHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatObserverLambda extends Lambda implements Function1 {
    // fills the name and description fields only once, then keeps the preview in sync
    void bindChatModel(ChatModel listitem, ChatFragment fragmentChatScreen) {
        // A null model returns with no view touched.
        if (listitem != null) {
            // Once infoFilled is set, later emissions of the model no longer overwrite the text
            // fields; only the preview is refreshed.
            if (!fragmentChatScreen.infoFilled) {
                ((CreateChatBinding) fragmentChatScreen.getBinding()).nameEdit.setText(listitem.name);
                ((CreateChatBinding) fragmentChatScreen.getBinding()).descEdit.setText(listitem.phone);
                fragmentChatScreen.infoFilled = true;
            }
            ((CreateChatBinding) fragmentChatScreen.getBinding()).chatPreview.setChatModel(listitem);
        }
    }

    public final ChatFragment fragment;
    /**
     * Picks the branch in invoke. Only 0 and 1 are named cases; every other value falls to the
     * member-list branch.
     */
    public final int kind;

    public ChatObserverLambda(final int kind, final ChatFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final ChatFragment fragmentChat = this.fragment;

        switch (kind) {
            case 0: {
                bindChatModel((ChatModel) o, fragmentChat);
                return Unit.INSTANCE;
            }
            case 1: {
                final ChatListEvent chatListEvent = (ChatListEvent) o;
                // A null event, or an event that is neither Success nor ChatListError, returns
                // Unit with no effect.
                if ((chatListEvent) != null) {
                    if (chatListEvent instanceof Success) {
                        // The keyboard is hidden and the dialog dismissed before the listener is
                        // called, so the reload below runs after the dialog is gone.
                        fragmentChat.hideKeyboard();
                        fragmentChat.dismiss();
                        final CreateChatCallback dialogListener = fragmentChat.dialogListener;
                        if (dialogListener != null) {
                            final CreateChatCallback callback = (CreateChatCallback) dialogListener;
                            final int callbackKind = callback.kind;
                            final ScreenshotFragment callbackScreen = callback.screen;
                            // Callback kind 0 casts the screen to ConversationScreen and reloads
                            // only the chat whose id is in its args. Any other kind casts it to
                            // ChatListScreen and reloads the whole list, so a kind that does not
                            // match the screen's real type fails the cast.
                            switch (callbackKind) {
                                default: {
                                    final ChatListScreen screen = (ChatListScreen) callbackScreen;
                                    screen.getViewModel().loadChats();
                                    break;
                                }
                                case 0: {
                                    final ConversationScreen screen = (ConversationScreen) callbackScreen;
                                    screen.getViewModel().loadChat(screen.getArgs().getChatId());
                                    break;
                                }
                            }
                        }
                    }
                    else if (chatListEvent instanceof ChatListError) {
                        final ToastHelper toastHelper = fragmentChat.myToastUtils;
                        // If myToastUtils was never set, this throws an uninitialized-property
                        // exception instead of skipping the message. The following throw null is
                        // never reached.
                        if (toastHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myToastUtils");
                            throw null;
                        }
                        toastHelper.show(fragmentChat.getString(R.string.msg_add_more_member));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The same list instance goes to both memberAdapter and stackMemberView, so the
                // two show identical members.
                final List list = (List) o;
                fragmentChat.memberAdapter.setData(list);
                final CreateChatBinding binding = (CreateChatBinding) fragmentChat.getBinding();
                binding.stackMemberView.setMembers(list);
                return Unit.INSTANCE;
            }
        }
    }
}
