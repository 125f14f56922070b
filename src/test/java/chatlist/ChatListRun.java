package chatlist;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatListBinding;

import com.jalmelia.fakeimess.app.PrankApp;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import di.SingletonComponent;

import harness.Runs;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.AnalyticsTracker;
import result.Success;
import usecase.ChatListUseCase;
import usecase.ConversationUseCase;

/**
 * Saves chats through the app's use cases, starts MainActivity past its first-run screen, opens
 * the chat list from the home screen's tile and reads and taps it.
 */
final class ChatListRun {

    static final int WIDTH = 1080;
    static final int HEIGHT = 1920;

    final PrankApp app = (PrankApp) RuntimeEnvironment.getApplication();
    final ChatListUseCase chats;
    final ConversationUseCase messages;
    ActivityController<MainActivity> controller;

    ChatListRun() {
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        chats = (ChatListUseCase) component.chatUseCase.get();
        messages = (ConversationUseCase) component.conversationUseCase.get();
    }

    /** Marks the chat list's guide as seen (most tests don't look at it). */
    ChatListRun guideSeen() {
        new AnalyticsTracker(app).setGuideShown(2);
        return this;
    }

    long saveChat(String name) {
        ChatModel chat = new ChatModel(null, name, "555", null, null, null, 2, false, false, -1L, 1000L, 3);
        return (Long) ((Success) Runs.last(chats.saveChat(chat))).data;
    }

    /** Saves a message of the chat, {@code offset} seconds from now. */
    void send(long chatId, int type, String content, boolean incoming, boolean unread, int offset) {
        Message message = new Message(null, chatId, -1L, type, unread, 0, content, null, incoming,
                System.currentTimeMillis() + 60_000L + offset * 1000L, 0L, false);
        Runs.last(messages.save(message));
    }

    /** The chats as the data layer has them, newest first. */
    @SuppressWarnings("unchecked")
    List<ChatModel> stored() {
        return (List<ChatModel>) ((Success) Runs.last(chats.invoke())).data;
    }

    ChatModel stored(String name) {
        for (ChatModel chat : stored()) {
            if (name.equals(chat.name)) {
                return chat;
            }
        }
        return null;
    }

    /** Starts the app, agrees to the terms and taps the home screen's messages tile. */
    ChatListRun open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(5);
        View agree = controller.get().findViewById(R.id.myButtonAction);
        if (agree != null) {
            agree.performClick();
            idle(1);
        }
        RecyclerView tiles = (RecyclerView) navHost().getChildFragmentManager().getPrimaryNavigationFragment().getView();
        tiles.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, WIDTH, HEIGHT);
        tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llRoot).performClick();
        idle(1);
        layout();
        return this;
    }

    /**
     * Runs what the main looper has due within the given time, in steps, giving the data layer's
     * background threads time to answer between them.
     */
    ChatListRun idle(long seconds) {
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return this;
    }

    NavHostFragment navHost() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    int destination() {
        return navHost().getNavController().getCurrentDestination().getId();
    }

    ChatListScreen screen() {
        return (ChatListScreen) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    ChatListBinding binding() {
        return screen().getBinding();
    }

    /** Lays the screen out at phone size, so the rows get their views. */
    ChatListRun layout() {
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        idle(1);
        return this;
    }

    View row(int position) {
        layout();
        return binding().chatRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row as the user does (its content area). */
    void tapRow(int position) {
        row(position).findViewById(R.id.llRoot).performClick();
        idle(1);
        layout();
    }

    void click(View view) {
        view.performClick();
        idle(1);
        layout();
    }

    /** Picks row {@code position} of the action popup that is showing. */
    void choose(int position) {
        RecyclerView list = (RecyclerView) screen().getDialog().popupWindow.getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1);
        layout();
    }

    void back() {
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        layout();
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

    /** Answers the confirmation dialog that is showing: its positive (delete) or negative button. */
    void confirm(boolean positive) {
        app.dialog2.ConfirmationDialog dialog = dialog(app.dialog2.ConfirmationDialog.class);
        click(positive ? dialog.getBinding().positiveButton : dialog.getBinding().negativeButton);
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
