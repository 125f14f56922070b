/*
 * Tests the chat list screen end to end under Robolectric. Each test saves chats and messages
 * through ChatListRun's use cases, opens MainActivity onto the list, then drives rows, the edit
 * and compose popups, swipe buttons, dialogs and the back key, and checks both the adapter's items
 * and what the data layer stores afterward. The list order comes from the data layer, so rows are
 * found by chat name through indexOf rather than by fixed positions. Most tests call guideSeen
 * before open so the tip popups stay out of the way.
 */
package chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.SwipeActionCallback;
import app.chat3.ChatFragment;
import app.gallery.DetailPhotoFragment;

import com.jalmelia.fakeimess.app.PrankApp;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.MessageType;
import com.text.message.conversation.prank.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import permission.PermissionUtils;
import prefs.AnalyticsTracker;
import swipe.SwipeButton;

/** The chat list's jobs, opened from the home screen in MainActivity, on chats saved through the data layer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrankApp.class)
public class ChatListTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own ChatListRun and controller.
     */
    private final ChatListRun run = new ChatListRun();

    /**
     * Linear scan of the adapter's current items by name; the first match wins, and -1 means no
     * row, which tests use to assert a chat is gone.
     */
    private int indexOf(String name) {
        for (int i = 0; i < run.screen().adapter.items.size(); i++) {
            if (name.equals(((ChatModel) run.screen().adapter.items.get(i)).name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only for names that are present: -1 gives no view holder, and row then fails.
     */
    private View rowOf(String name) {
        return run.row(indexOf(name));
    }

    /**
     * The id must name a TextView inside that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Edit, then "Select Messages". */
    private void select() {
        // The view bound as emptyText opens the edit popup, whose row 0 is "Select Messages".
        run.click(run.binding().emptyText);
        run.choose(0);
    }

    @Test
    public void rowsShowEachChatWithItsLastMessage() {
        // Anna gets an outgoing read text, Ben an incoming unread sticker and Cleo nothing, which
        // covers the three kinds of last-message line.
        long anna = run.saveChat("Anna");
        run.send(anna, MessageType.TEXT, "Hello", false, false, 1);
        long ben = run.saveChat("Ben");
        run.send(ben, MessageType.STICKER, "stickers/cat.png", true, true, 2);
        run.saveChat("Cleo");
        run.guideSeen().open();

        assertEquals(3, run.screen().adapter.getItemCount());
        View annaRow = rowOf("Anna");
        assertEquals("Anna", text(annaRow, R.id.tvName));
        assertEquals("Hello", text(annaRow, R.id.tvMessage));
        // Sent by me and read: the read tick shows.
        assertTrue(ChatListRun.shown(annaRow.findViewById(R.id.imUnreadStatus)));
        View benRow = rowOf("Ben");
        // A sticker's content is an asset path; the row shows the label instead, and an incoming
        // message gets no read tick.
        assertEquals("Sticker", text(benRow, R.id.tvMessage));
        assertFalse(ChatListRun.shown(benRow.findViewById(R.id.imUnreadStatus)));
        // With no messages, the row invites the user to start one and names the chat.
        assertEquals("Start a conversation with Cleo", text(rowOf("Cleo"), R.id.tvMessage));
        assertFalse(text(annaRow, R.id.tvDateTime).isEmpty());
    }

    @Test
    public void tappingARowOpensItsConversation() {
        long anna = run.saveChat("Anna");
        run.guideSeen().open();

        run.tapRow(indexOf("Anna"));

        assertEquals(R.id.conversationScreen, run.destination());
        // The conversation gets the chat's id under "chatId", the same key ChatRun and
        // ConversationRun use when they navigate there directly.
        assertEquals(anna, run.navHost().getNavController().getCurrentBackStackEntry().getArguments().getLong("chatId"));
    }

    @Test
    public void composeCreatesAFriendOrAGroupAndTheListShowsTheNewChat() {
        run.guideSeen().open();

        // Here the view bound as backButton is the compose control; it shows the popup.
        run.click(run.binding().backButton);
        assertTrue(run.screen().getDialog().popupWindow.isShowing());
        run.choose(0);
        assertFalse(run.screen().getDialog().popupWindow.isShowing());
        ChatFragment dialog = run.dialog(ChatFragment.class);
        // ChatId -1 means a new chat, and CreateType false means a friend rather than a group.
        assertEquals(-1L, dialog.requireArguments().getLong("ChatId"));
        assertFalse(dialog.requireArguments().getBoolean("CreateType"));
        dialog.getBinding().edName.setText("Dora");
        run.click(dialog.getBinding().doneButton);

        // run.dialog returns null once no dialog of that type is showing, so Done both closed the
        // dialog and saved.
        assertNull(run.dialog(ChatFragment.class));
        assertNotNull(run.stored("Dora"));
        assertEquals("Dora", text(rowOf("Dora"), R.id.tvName));

        // The second entry creates a group.
        run.click(run.binding().backButton);
        run.choose(1);
        assertTrue(run.dialog(ChatFragment.class).requireArguments().getBoolean("CreateType"));
    }

    @Test
    public void editSelectsChatsOrSaysThereAreNone() {
        run.guideSeen().open();
        select();
        // With no chats, selection mode is refused and a toast says why.
        assertEquals("No Messages", ShadowToast.getTextOfLatestToast());
        assertFalse(run.screen().adapter.selectionMode);

        run.saveChat("Anna");
        // A chat saved after open does not reach the list by itself; loadChats asks again, and
        // idle plus layout let the answer arrive and the rows bind.
        run.screen().getViewModel().loadChats();
        run.idle(1).layout();
        select();

        assertTrue(run.screen().adapter.selectionMode);
        assertTrue(ChatListRun.shown(rowOf("Anna").findViewById(R.id.imCheck)));
        assertEquals("Done", run.binding().emptyText.getText().toString());
        assertTrue(ChatListRun.shown(run.binding().contentLayout));
    }

    @Test
    public void deleteRemovesTheSelectedChatsAfterConfirming() {
        run.saveChat("Anna");
        run.saveChat("Ben");
        run.guideSeen().open();
        select();
        // The view bound as searchHint is the delete action, disabled until a chat is selected.
        assertFalse(run.binding().searchHint.isEnabled());

        run.tapRow(indexOf("Anna"));
        assertTrue(((ChatModel) run.screen().adapter.items.get(indexOf("Anna"))).selected);
        assertTrue(run.binding().searchHint.isEnabled());
        run.click(run.binding().searchHint);
        // The positive button deletes; nothing leaves the data layer before this confirmation.
        run.confirm(true);

        assertNull(run.stored("Anna"));
        assertNotNull(run.stored("Ben"));
        // Both the store and the adapter drop the chat.
        assertEquals(1, run.screen().adapter.getItemCount());
        assertEquals(-1, indexOf("Anna"));
    }

    @Test
    public void readMarksTheSelectedChatsRead() {
        long ben = run.saveChat("Ben");
        // An incoming unread message gives Ben something to mark read.
        run.send(ben, MessageType.TEXT, "Hi there", true, true, 1);
        run.guideSeen().open();
        select();
        // With nothing selected the action reads "Read All", and one selection turns it into
        // "Read".
        assertEquals("Read All", run.binding().titleView.getText().toString());

        run.tapRow(indexOf("Ben"));
        assertEquals("Read", run.binding().titleView.getText().toString());
        run.click(run.binding().titleView);

        assertFalse(run.stored("Ben").lastMessage.unread);
    }

    /** Swipes row {@code position} open and taps swipe button {@code button} (0 delete, 1 mute). */
    private void swipeAndTap(int position, int button) {
        RecyclerView list = run.binding().chatRecycler;
        SwipeActionCallback swipe = run.screen().listActionPopup;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // onChildDraw needs a canvas, so it gets an offscreen bitmap at phone size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(ChatListRun.WIDTH, ChatListRun.HEIGHT, Bitmap.Config.ARGB_8888));
        // A dX of minus the row's full width draws the row swiped all the way left, so that
        // buttonsBuffer holds the buttons and the rects read below; onSwiped then records the
        // swipe.
        swipe.onChildDraw(canvas, list, holder, -holder.itemView.getWidth(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        swipe.onSwiped(holder, ItemTouchHelper.LEFT);
        SwipeButton target = (SwipeButton) swipe.buttonsBuffer.get(button);
        int[] origin = new int[2];
        // The event is made at window position and shifted back by the list's origin, so getX and
        // getY give the button centre relative to the list. For example, origin (0, 200) and
        // centre (900, 100) are made at (900, 300) and end at (900, 100).
        list.getLocationInWindow(origin);
        float x = target.rect.centerX();
        float y = target.rect.centerY();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant form a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x + origin[0], y + origin[1], 0);
            event.offsetLocation(-origin[0], -origin[1]);
            list.dispatchTouchEvent(event);
            // The event goes back to its pool once dispatched.
            event.recycle();
        }
        run.idle(1).layout();
    }

    @Test
    public void swipeDeleteRemovesTheSwipedChat() {
        run.saveChat("Anna");
        run.saveChat("Ben");
        run.saveChat("Cleo");
        run.guideSeen().open();
        // Names are read from the adapter before the swipe, because positions follow the data
        // layer's order; row 1 is the middle one, so its neighbour must survive.
        String swiped = ((ChatModel) run.screen().adapter.items.get(1)).name;
        String first = ((ChatModel) run.screen().adapter.items.get(0)).name;

        swipeAndTap(1, 0);
        run.confirm(true);

        assertNull(run.stored(swiped));
        assertNotNull(run.stored(first));
        assertEquals(2, run.screen().adapter.getItemCount());
        assertEquals(-1, indexOf(swiped));
    }

    @Test
    public void swipeMuteSavesTheSwipedChatMuted() {
        run.saveChat("Anna");
        run.saveChat("Ben");
        run.saveChat("Cleo");
        run.guideSeen().open();
        String swiped = ((ChatModel) run.screen().adapter.items.get(2)).name;

        swipeAndTap(2, 1);

        assertTrue(run.stored(swiped).getMuted());
        for (ChatModel chat : run.stored()) {
            // Only the swiped chat is muted; the chat name serves as the failure message.
            assertEquals(chat.name, swiped.equals(chat.name), chat.getMuted());
        }
        assertTrue(ChatListRun.shown(run.row(2).findViewById(R.id.imMute)));
    }

    @Test
    public void screenshotIsSavedAndShown() {
        // A fake MediaStore provider and granted permissions let the capture write its file with
        // no permission request.
        Robolectric.setupContentProvider(photos.FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(run.app).grantPermissions(PermissionUtils.getPermissions());
        run.saveChat("Anna");
        run.guideSeen().open();

        run.click(run.binding().emptyText);
        // Row 1 of the edit popup starts the screenshot; the waiting toast shows at once.
        run.choose(1);
        assertEquals(run.app.getString(R.string.msg_waiting_for_capture), ShadowToast.getTextOfLatestToast());
        DetailPhotoFragment photo = null;
        // Polls for up to 100 one-second idles, since the photo dialog appears only after the
        // capture's background work ends.
        for (int i = 0; i < 100 && photo == null; i++) {
            run.idle(1);
            photo = run.dialog(DetailPhotoFragment.class);
        }

        assertNotNull(photo);
        File file = new File(photo.requireArguments().getString("Path"));
        assertTrue(file.length() > 0);
        assertTrue(file.getPath().contains("Fun-Prank-Im"));
    }

    @Test
    public void aCancelledPermissionRequestTakesNoScreenshot() {
        run.saveChat("Anna");
        run.guideSeen().open();

        run.click(run.binding().emptyText);
        run.choose(1);
        MainActivity activity = run.controller.get();
        // The request code of the permission request that the screenshot triggered, answered by
        // hand below.
        int request = shadowOf(activity).getLastRequestedPermission().requestCode;
        // A request that is cancelled or interrupted answers with no permissions at all.
        activity.onRequestPermissionsResult(request, new String[0], new int[0]);
        run.idle(1);

        // Unlike the granted case, not even the waiting toast appears.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(run.dialog(DetailPhotoFragment.class));
    }

    @Test
    public void theGuideShowsItsTwoTipsOnce() {
        run.saveChat("Anna");
        // No guideSeen here, so the guide shows.
        run.open();

        PopupWindow tip = run.screen().getGuide().current;
        assertTrue(tip.isShowing());
        assertEquals("Tap here to start a chat with a new friend or group", ((TextView) tip.getContentView()).getText().toString());
        tip.getContentView().performClick();
        run.idle(1);
        tip = run.screen().getGuide().current;
        assertTrue(tip.isShowing());
        tip.getContentView().performClick();
        run.idle(1);
        assertNull(run.screen().getGuide().current);
        // Key 2 is the same flag that guideSeen sets.
        assertTrue(new AnalyticsTracker(run.app).isGuideShown(2));

        // After the activity is destroyed and opened again, the stored flag keeps the guide
        // hidden.
        run.controller.pause().stop().destroy();
        run.open();
        assertNull(run.screen().getGuide().current);
    }

    @Test
    public void backClosesThePopupThenSelectionThenTheList() {
        run.saveChat("Anna");
        run.guideSeen().open();
        run.click(run.binding().emptyText);
        assertTrue(run.screen().getDialog().popupWindow.isShowing());

        // Each back press undoes one layer: the popup, then selection mode, then the list itself,
        // which returns to the main screen.
        run.back();
        assertFalse(run.screen().getDialog().popupWindow.isShowing());
        assertEquals(R.id.chatListScreen, run.destination());
        select();
        run.back();
        assertFalse(run.screen().adapter.selectionMode);
        assertEquals(R.id.chatListScreen, run.destination());
        run.back();
        assertEquals(R.id.mainScreen, run.destination());
    }
}
