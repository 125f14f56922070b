package chat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import harness.Runs;

import org.robolectric.RuntimeEnvironment;

import com.jalmelia.fakeimess.app.PrankApp;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import di.SingletonComponent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import prefs.AnalyticsTracker;
import result.Success;
import usecase.ChatListUseCase;

/**
 * Saves chats through the app's use case, starts MainActivity past its first-run screen and opens
 * the create/edit chat dialog as the app does: from the chat list's compose popup or from a
 * conversation's header; reads, types into and taps the dialogs.
 */
final class ChatRun {

    static final int WIDTH = 1080;
    static final int HEIGHT = 1920;

    final PrankApp app = (PrankApp) RuntimeEnvironment.getApplication();
    final ChatListUseCase chats;
    ActivityController<MainActivity> controller;

    ChatRun() {
        chats = (ChatListUseCase) ((SingletonComponent) app.generatedComponent()).chatUseCase.get();
        AnalyticsTracker prefs = new AnalyticsTracker(app);
        prefs.setGuideShown(2);
        prefs.setGuideShown(3);
    }

    /** Saves a chat (a group when members are given) as the dialog does; returns its id. */
    long save(String name, String phone, String... members) {
        ChatModel chat = new ChatModel(null, name, phone, null, null, null, 1, false, members.length > 0, -1L, 1000L, 1);
        for (String member : members) {
            chat.members.add(new ChatModel(null, member, null, null, null, null, 3, false, false, -1L, 1000L, 3));
        }
        return (Long) ((Success) Runs.last(chats.saveChat(chat))).data;
    }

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

    static List<String> names(List<ChatModel> chats) {
        List<String> names = new ArrayList<>();
        for (ChatModel chat : chats) {
            names.add(chat.name);
        }
        return names;
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash shows for 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View agree = controller.get().findViewById(R.id.myButtonAction);
        if (agree != null) {
            agree.performClick();
            idle();
        }
    }

    /** The chat list, opened from the home screen's messages tile. */
    ChatListScreen openChatList() {
        start();
        RecyclerView tiles = (RecyclerView) navHost().getChildFragmentManager().getPrimaryNavigationFragment().getView();
        layout(tiles);
        tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llRoot).performClick();
        idle();
        return (ChatListScreen) screen();
    }

    /** Compose on the chat list, then the popup's row (0 a friend, 1 a group). */
    void compose(int choice) {
        ChatListScreen list = openChatList();
        list.getBinding().backButton.performClick();
        idle();
        choose((RecyclerView) list.getDialog().popupWindow.getContentView(), choice);
    }

    /** A chat's conversation (opened as the chat list opens it), then a tap on its header. */
    void editFromConversation(long chatId) {
        start();
        Bundle arguments = new Bundle();
        arguments.putLong("chatId", chatId);
        navHost().getNavController().navigate(R.id.action_global_conversationScreen, arguments);
        idle();
        ((ConversationScreen) screen()).getBinding().ibChatHeader.performClick();
        idle();
    }

    /** The names the chat list shows now. */
    List<String> listNames() {
        List<String> names = new ArrayList<>();
        for (Object chat : ((ChatListScreen) screen()).adapter.items) {
            names.add(((ChatModel) chat).name);
        }
        return names;
    }

    NavHostFragment navHost() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    Fragment screen() {
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, HEIGHT);
    }

    /** Taps row {@code position} of a list (the row, or its first clickable view). */
    void tap(RecyclerView list, int position) {
        idle();
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        clickable(holder.itemView).performClick();
        idle();
    }

    /** Picks row {@code position} of a popup's list. */
    void choose(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog of that type showing now; fails when there is none. */
    @SuppressWarnings("unchecked")
    <T extends DialogFragment> T dialog(Class<T> type) {
        idle();
        T found = shown(type);
        assertNotNull("no " + type.getSimpleName() + " is shown", found);
        return found;
    }

    @SuppressWarnings("unchecked")
    <T extends DialogFragment> T shown(Class<T> type) {
        for (Fragment fragment : Runs.fragments(controller.get().getSupportFragmentManager())) {
            Dialog window = type.isInstance(fragment) ? ((DialogFragment) fragment).getDialog() : null;
            if (window != null && window.isShowing()) {
                layout(window.getWindow().getDecorView());
                return (T) fragment;
            }
        }
        return null;
    }
}
