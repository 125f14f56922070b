package conversation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConversationBinding;
import app.chat.adapter.MessageAdapter;

import com.jalmelia.fakeimess.app.PrankApp;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import conversation.ConversationInfoModel;
import di.SingletonComponent;

import harness.Runs;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.AnalyticsTracker;
import result.Success;
import usecase.ChatListUseCase;
import usecase.ConversationUseCase;

/**
 * Saves chats and messages through the app's use cases, starts MainActivity past its first-run
 * screens and opens a chat's conversation as the chat list does; reads and taps the screen.
 */
final class ConversationRun {

    static final int WIDTH = 1080;
    static final int HEIGHT = 1920;

    final PrankApp app = (PrankApp) RuntimeEnvironment.getApplication();
    final ChatListUseCase chats;
    final ConversationUseCase messages;
    /** Later than the date header that saving a chat stamps. */
    final long now = System.currentTimeMillis() + 60_000L;
    ActivityController<MainActivity> controller;

    ConversationRun() {
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        chats = (ChatListUseCase) component.chatUseCase.get();
        messages = (ConversationUseCase) component.conversationUseCase.get();
    }

    /** Marks the conversation's guide as seen (most tests don't look at it). */
    ConversationRun guideSeen() {
        new AnalyticsTracker(app).setGuideShown(3);
        return this;
    }

    static ChatModel friend(String name) {
        return new ChatModel(null, name, "555", null, null, null, 2, false, false, -1L, 1000L, 3);
    }

    long saveChat(ChatModel chat) {
        return (Long) ((Success) Runs.last(chats.saveChat(chat))).data;
    }

    long send(long chatId, long memberId, int type, String content, boolean incoming, long duration, int offset) {
        Message message = new Message(null, chatId, memberId, type, false, 1, content, null, incoming,
                now + offset * 1000L, duration, false);
        return (Long) ((Success) Runs.last(messages.save(message))).data;
    }

    ConversationInfoModel stored(long chatId) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> chats.getChat(chatId, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    List<Message> storedMessages(long chatId) {
        return (List<Message>) stored(chatId).messages;
    }

    /** Starts the app, agrees to the terms and opens the chat's conversation. */
    ConversationRun open(long chatId) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(5);
        View agree = controller.get().findViewById(R.id.myButtonAction);
        if (agree != null) {
            agree.performClick();
            idle(1);
        }
        Bundle arguments = new Bundle();
        arguments.putLong("chatId", chatId);
        navHost().getNavController().navigate(R.id.action_global_conversationScreen, arguments);
        idle(1);
        return await(() -> screen().mConversationAdapter.getItemCount() > 0);
    }

    ConversationRun idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return this;
    }

    /** Lets the main looper and the background work of the data layer run until done holds. */
    ConversationRun await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                layout();
                return this;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    NavHostFragment navHost() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    int destination() {
        return navHost().getNavController().getCurrentDestination().getId();
    }

    ConversationScreen screen() {
        return (ConversationScreen) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    ConversationBinding binding() {
        return (ConversationBinding) screen().getBinding();
    }

    MessageAdapter adapter() {
        return screen().mConversationAdapter;
    }

    /** Lays the screen out at phone size, so the rows and popups get their views. */
    ConversationRun layout() {
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        idle(1);
        return this;
    }

    RecyclerView.ViewHolder row(int position) {
        RecyclerView list = binding().rvMessages;
        list.stopScroll();
        list.scrollToPosition(position);
        layout();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Lays out a list that is not in the activity's window (a popup's, a dialog's) and taps a row. */
    void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        clickable(item).performClick();
        idle(1);
        layout();
    }

    /** The view itself, or its first descendant, that listens to taps. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks row {@code position} of the action popup that is showing. */
    void choose(int position) {
        RecyclerView list = (RecyclerView) screen().getPopupMenu().popupWindow.getContentView();
        clickRow(list, position);
    }

    /** The dialog fragments showing over the screen. */
    List<DialogFragment> dialogs() {
        return Runs.shownDialogs(controller.get().getSupportFragmentManager());
    }

    @SuppressWarnings("unchecked")
    <T extends DialogFragment> T dialog(Class<T> type) {
        for (DialogFragment dialog : dialogs()) {
            if (type.isInstance(dialog)) {
                return (T) dialog;
            }
        }
        return null;
    }

    Application application() {
        return app;
    }
}
