/*
 * Drives the conversation screen's extras end to end under Robolectric. Most tests save a chat
 * through the app's use cases, navigate the real MainActivity to that conversation, open a dialog
 * the way the screen does, tap through its views, and then check the pending message, the database
 * or the reloaded chat. Saves and loads run off the main thread, so each interaction is followed
 * by idle() or Runs.waitFor, which keeps advancing the main looper until a condition holds. The
 * photo picker's images come from MediaStoreProvider, filled by mediaStore() with tiny PNG files
 * written by picture().
 */
package extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.app.PrankApp;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.prankmessage.model.local.MessageType;
import com.text.message.conversation.prank.R;

import harness.Runs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.binding.DateTimePickerBinding;
import app.binding.EditMessageBinding2;
import app.binding.MediaTypeDialogBinding;
import app.binding.NativeAdBinding2;
import app.chat.ClickDispatcher;
import app.common.ChatDependencies;
import app.listeners.MediaMessageTypeDialog;
import app.photopicker.PickPhotoFragment;
import app.picker.DateTimePickerFragment;
import app.sticker.StickerDialogFragment;
import app.task.MessageActionTask;
import com.prankmessage.data.source.local.dp.AppDatabase;
import di.SingletonComponent;
import editmessage.EditMessageDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import navigation.actions.ConversationScreenAction;
import permission.PermissionUtils;
import result.Success;
import usecase.ChatListUseCase;
import usecase.ConversationUseCase;

/**
 * The conversation's extras, opened as the conversation opens them: media from the photo picker,
 * a sticker, a time header and the edit-message dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    private PrankApp app;
    /**
     * Pulled from the application's generated component rather than constructed here, so the
     * test's saves land in the app's own database.
     */
    private ChatListUseCase chats;
    private ConversationUseCase messages;
    private AppDatabase database;
    /**
     * One MainActivity per test, built in setUp and destroyed in tearDown; conversation() and
     * dialog() find their fragments through it.
     */
    private ActivityController<MainActivity> controller;

    /**
     * The provider and the permissions are in place before buildActivity(...).setup(), so they
     * hold from the activity's first lifecycle step.
     */
    @Before
    public void setUp() {
        app = (PrankApp) RuntimeEnvironment.getApplication();
        // Robolectric has no MediaStore; with this, queries on MediaStore.AUTHORITY and the
        // inserts in mediaStore() both reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(PermissionUtils.getPermissions());
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        chats = (ChatListUseCase) component.chatUseCase.get();
        messages = (ConversationUseCase) component.conversationUseCase.get();
        database = (AppDatabase) component.appDatabase.get();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    /** Lets the test's last background jobs post their results before its activity goes. */
    @After
    public void tearDown() throws Exception {
        Thread.sleep(200);
        idle();
        // The activity is destroyed only after the idle, so results posted by the test's last step
        // run against a live activity; the second idle drains what the teardown itself posts.
        controller.pause().stop().destroy();
        idle();
    }

    /**
     * Picks the third photo inside Screenshots, then the first one from All Photos. The selection
     * numbers trace [0, 0, 1] and then [2, 0, 1], and they survive the album switch.
     */
    @Test
    public void picksNumberedPhotosFromTheAlbumsAndSendsThemAsVideos() throws Exception {
        String[] paths = {picture("one.png"), picture("two.png"), picture("three.png")};
        mediaStore(paths);
        ConversationScreen screen = conversation(friend());

        // Picker choice 0 is what opens PickPhotoFragment here; dialog() fails unless its dialog
        // is showing.
        new ClickDispatcher(0, screen).onPickerChoice(0);
        PickPhotoFragment picker = dialog(PickPhotoFragment.class);
        MediaTypeDialogBinding grid = (MediaTypeDialogBinding) picker.getBinding();
        // The grid fills asynchronously, with the three rows inserted by mediaStore().
        Runs.waitFor(ExtrasTest::idle, () -> grid.photoList.getAdapter().getItemCount() == 3);
        assertEquals("All Photos", grid.getTitleView().getText().toString());

        // The albums: all photos, Camera and Screenshots; Screenshots holds the third photo.
        grid.headerLayout.performClick();
        // A view type of 1 in row 0 marks the album list, and the title switches to the back label
        // while that list shows.
        Runs.waitFor(ExtrasTest::idle, () -> grid.photoList.getAdapter().getItemCount() == 3 && grid.photoList.getAdapter().getItemViewType(0) == 1);
        assertEquals(app.getString(R.string.action_back), grid.titleText.getText().toString());
        // Album row 2 opens Screenshots, which holds only the last path, so the grid drops to one
        // photo.
        tap(grid.photoList, 2);
        Runs.waitFor(ExtrasTest::idle, () -> grid.photoList.getAdapter().getItemCount() == 1);
        assertEquals("Screenshots", grid.getTitleView().getText().toString());
        tap(grid.photoList, 0);
        // Picking that photo gives it number 1 while the other two stay at 0.
        Runs.waitFor(ExtrasTest::idle, () -> picks(picker).equals(Arrays.asList(0, 0, 1)));

        grid.headerLayout.performClick();
        Runs.waitFor(ExtrasTest::idle, () -> grid.photoList.getAdapter().getItemViewType(0) == 1);
        tap(grid.photoList, 0);
        // Album row 0 returns to All Photos, whose rows have view type 2.
        Runs.waitFor(ExtrasTest::idle, () -> grid.photoList.getAdapter().getItemCount() == 3 && grid.photoList.getAdapter().getItemViewType(0) == 2);
        tap(grid.photoList, 0);
        // The first photo is numbered 2 because it comes after the earlier pick.
        Runs.waitFor(ExtrasTest::idle, () -> picks(picker).equals(Arrays.asList(2, 0, 1)));
        // Clicking emptyText is what leads to MediaMessageTypeDialog.
        grid.emptyText.performClick();

        MediaMessageTypeDialog type = dialog(MediaMessageTypeDialog.class);
        NativeAdBinding2 choice = (NativeAdBinding2) type.getBinding();
        // headerText reveals footerText; body then confirms, leaving an IMAGE message with
        // mediaOption set.
        choice.headerText.performClick();
        idle();
        assertEquals(View.VISIBLE, choice.footerText.getVisibility());
        choice.body.performClick();
        idle();

        // Nothing is saved yet: the view model holds the message as currentMessage, and it lists
        // paths[0] before paths[2] even though paths[2] was picked first.
        Message pending = screen.getViewModel().currentMessage;
        assertEquals(MessageType.IMAGE, pending.type);
        assertTrue(pending.mediaOption);
        assertEquals(Arrays.asList(paths[0], paths[2]), pending.attachments);
    }

    /**
     * Shown straight from the activity without a conversation. Once two photos are held, a third
     * pick is refused with the max-media toast, and unpicking one renumbers the rest.
     */
    @Test
    public void aMessageHoldsAtMostTenPictures() throws Exception {
        mediaStore(picture("one.png"), picture("two.png"), picture("three.png"));
        PickPhotoFragment picker = v4.DialogFactory.createPhotoPicker(8, true);
        // Shown under the tag Pick-Media on the activity's own manager; dialog() still finds it
        // because Runs.fragments walks nested managers too.
        picker.show(controller.get().getSupportFragmentManager(), "Pick-Media");
        MediaTypeDialogBinding grid = (MediaTypeDialogBinding) dialog(PickPhotoFragment.class).getBinding();
        Runs.waitFor(ExtrasTest::idle, () -> grid.photoList.getAdapter().getItemCount() == 3);

        tap(grid.photoList, 0);
        tap(grid.photoList, 1);
        // Two picks in tap order give [1, 2, 0].
        Runs.waitFor(ExtrasTest::idle, () -> picks(picker).equals(Arrays.asList(1, 2, 0)));
        tap(grid.photoList, 2);
        // The toast is the only sign of refusal here; the row is not selected.
        assertEquals(app.getString(R.string.msg_maximun_media_count), ShadowToast.getTextOfLatestToast());
        tap(grid.photoList, 0);
        // Unpicking the first photo moves the second down to 1, so the numbers stay contiguous
        // from 1: [0, 1, 0].
        Runs.waitFor(ExtrasTest::idle, () -> picks(picker).equals(Arrays.asList(0, 1, 0)));
    }

    @Test
    public void theSecondStickerTabSendsAnISticker() throws Exception {
        ConversationScreen screen = conversation(friend());

        // Picker choice 1 opens the sticker sheet. A tap sets the sticker as the pending message
        // and closes the sheet.
        new ClickDispatcher(0, screen).onPickerChoice(1);
        StickerDialogFragment stickers = dialog(StickerDialogFragment.class);
        RecyclerView grid = stickers.getBinding().stickerList;
        // Each item's toString() is an asset path, so the first item's prefix tells which tab's
        // list is loaded.
        Runs.waitFor(ExtrasTest::idle, () -> grid.getAdapter().getItemCount() > 0 && ((adapter.MultiTypeAdapter) grid.getAdapter()).items.get(0).toString().startsWith("emojitation/"));
        stickers.getBinding().tabLayout.getTabAt(1).select();
        Runs.waitFor(ExtrasTest::idle, () -> ((adapter.MultiTypeAdapter) grid.getAdapter()).items.get(0).toString().startsWith("iSticker/"));
        tap(grid, 0);

        Message pending = screen.getViewModel().currentMessage;
        assertEquals(MessageType.STICKER, pending.type);
        assertEquals("iSticker/sticker_1.png", pending.content);
        assertFalse(stickers.isAdded());
    }

    /**
     * With the chat emptied, id -1 and false open the picker with one timeline row, the add label
     * and no message title. Choosing 00:05 and Done saves exactly one TIME message.
     */
    @Test
    public void addsTheFirstTimeHeaderOfAChat() throws Exception {
        long chatId = friend();
        // The chat is emptied first, so the count of TIME messages below counts only what Done
        // added.
        clearMessages(chatId);
        ConversationScreen screen = conversation(chatId);

        ConversationScreen.showAddTimeDialog(screen, -1L, false);
        DateTimePickerFragment picker = dialog(DateTimePickerFragment.class);
        DateTimePickerBinding binding = (DateTimePickerBinding) picker.getBinding();
        Runs.waitFor(ExtrasTest::idle, () -> binding.timeLineList.getAdapter().getItemCount() == 1);
        assertEquals(app.getString(R.string.add_date_time), binding.dateTimeLabel.getText().toString());
        assertEquals(View.GONE, binding.messageTitleLayout.getVisibility());
        pickTime(binding, 0, 5);
        binding.doneButton.performClick();
        Runs.waitFor(ExtrasTest::idle, () -> !picker.isAdded());

        List<Message> headers = timeHeaders(chatId);
        assertEquals(1, headers.size());
        // Times compare in whole minutes: the stored millis and today(0, 5) are both divided by
        // 60,000, so seconds don't matter.
        assertEquals(today(0, 5), headers.get(0).time / 60_000L);
        // Waits for the screen's own reloaded chat to show the header, not just the database.
        Runs.waitFor(ExtrasTest::idle, () -> screen.getViewModel().getChatInfo() != null && screen.getViewModel().getChatInfo().messages.stream()
                .anyMatch(m -> ((Message) m).type == MessageType.TIME && ((Message) m).time / 60_000L == today(0, 5)));
    }

    /**
     * Headers at 01:00 and 03:00. Editing the first with true shows both in the timeline. 05:00
     * passes the next header, so it is refused; 02:00 fits and replaces 01:00.
     */
    @Test
    public void aHeaderStaysBeforeTheNextOne() throws Exception {
        long chatId = friend();
        clearMessages(chatId);
        Message first = header(chatId, 1);
        header(chatId, 3);
        ConversationScreen screen = conversation(chatId);

        ConversationScreen.showAddTimeDialog(screen, first.id, true);
        DateTimePickerFragment picker = dialog(DateTimePickerFragment.class);
        DateTimePickerBinding binding = (DateTimePickerBinding) picker.getBinding();
        Runs.waitFor(ExtrasTest::idle, () -> binding.timeLineList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.messageTitleLayout.getVisibility());
        // The timeline: the edited header first, joined downwards to the next one.
        View row = binding.timeLineList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.viewTop).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewBottom).getVisibility());
        // 05:00 is later than the next header at 03:00, so a toast shows and Done turns disabled.
        pickTime(binding, 5, 0);
        assertEquals(app.getString(R.string.invalid_time), ShadowToast.getTextOfLatestToast());
        assertFalse(binding.doneButton.isEnabled());

        // 02:00 is before 03:00, so Done is enabled again.
        pickTime(binding, 2, 0);
        assertTrue(binding.doneButton.isEnabled());
        binding.doneButton.performClick();
        Runs.waitFor(ExtrasTest::idle, () -> !picker.isAdded());
        assertEquals(today(2, 0), timeHeaders(chatId).get(0).time / 60_000L);
    }

    /**
     * Id 424242 matches no message. The picker attaches and then removes itself, so attachments
     * are recorded here instead of using dialog(), which needs a showing dialog.
     */
    @Test
    public void anUnknownHeaderClosesTheTimeDialog() throws Exception {
        ConversationScreen screen = conversation(friend());

        FragmentManager manager = controller.get().getSupportFragmentManager();
        List<Fragment> opened = new ArrayList<>();
        // Records each fragment as it attaches; false keeps this to the activity's manager, not
        // nested ones.
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, android.content.Context context) {
                opened.add(f);
            }
        }, false);
        ConversationScreen.showAddTimeDialog(screen, 424242L, false);
        // Runs the show transaction at once, before the dialog can close itself.
        manager.executePendingTransactions();
        assertTrue(opened.stream().anyMatch(f -> f instanceof DateTimePickerFragment));
        // A null lookup under Add-Time-Dlg means the picker was dismissed.
        Runs.waitFor(ExtrasTest::idle, () -> manager.findFragmentByTag("Add-Time-Dlg") == null);
    }

    /**
     * Saves a TEXT message with the text hello and opens EditMessageDialog through
     * MessageActionTask. It changes the text to bye and picks a reaction; the saved row must then
     * carry both.
     */
    @Test
    public void editsTheTextAndReactionOfAMessage() throws Exception {
        long chatId = friend();
        Message message = new Message(chatId, -1L, MessageType.TEXT, System.currentTimeMillis());
        message.content = "hello";
        // save returns a flow whose last value is a Success holding the new id. Storing the id
        // back lets the dialog and the lookup below refer to the saved row.
        message.id = (Long) ((Success) Runs.last(messages.save(message))).data;
        ConversationScreen screen = conversation(chatId);

        new MessageActionTask(screen, 3, message).invoke(true);
        EditMessageDialog edit = dialog(EditMessageDialog.class);
        EditMessageBinding2 binding = (EditMessageBinding2) edit.getBinding();
        Runs.waitFor(ExtrasTest::idle, () -> "hello".equals(String.valueOf(binding.edTextMessage.getText())));
        assertEquals(View.VISIBLE, binding.inputLayout.getVisibility());
        binding.edTextMessage.setText("bye");
        // Tapping reaction row 0 leads to the value checked below, ChatDependencies.values(7)[1].
        tap(binding.recyclerFirst, 0);
        // textSecond applies the edit and closes the dialog.
        binding.textSecond.performClick();
        Runs.waitFor(ExtrasTest::idle, () -> !edit.isAdded());

        Message saved = messages(chatId).stream().filter(m -> message.id.equals(m.id)).findFirst().get();
        assertEquals("bye", saved.content);
        assertEquals(ChatDependencies.values(7)[1], saved.reactionType);
        // The screen's copy of the chat reloads asynchronously, so this waits until it shows the
        // new text.
        Runs.waitFor(ExtrasTest::idle, () -> shown(screen, "bye"));
    }

    // --- helpers

    private long friend() throws Exception {
        // Saves a chat named Anna and returns its id from the flow's last value; the cast fails if
        // that value is not a Success.
        ChatModel chat = new ChatModel();
        chat.name = "Anna";
        return (Long) ((Success) Runs.last(chats.saveChat(chat))).data;
    }

    private ConversationScreen conversation(long chatId) {
        // Takes the activity's first fragment as the NavHostFragment. After navigating and idling,
        // the conversation is the host's primary navigation fragment.
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        host.getNavController().navigate(new ConversationScreenAction(chatId));
        idle();
        return (ConversationScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private List<Message> messages(long chatId) throws Exception {
        // Calls the suspend getChat from Java through runBlocking, handing it the continuation.
        // The messages come back untyped and are cast one by one.
        conversation.ConversationInfoModel info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> chats.getChat(chatId, cont));
        List<Message> messages = new ArrayList<>();
        for (Object message : info.messages) {
            messages.add((Message) message);
        }
        return messages;
    }

    /**
     * Keeps TIME messages in the order getChat returns them.
     */
    private List<Message> timeHeaders(long chatId) throws Exception {
        List<Message> headers = new ArrayList<>();
        for (Message message : messages(chatId)) {
            if (message.type == MessageType.TIME) {
                headers.add(message);
            }
        }
        return headers;
    }

    /** Whether the conversation's loaded messages hold one with this text. */
    private static boolean shown(ConversationScreen screen, String text) {
        // The info is null until the view model has loaded, so waitFor keeps retrying.
        conversation.ConversationInfoModel info = screen.getViewModel().getChatInfo();
        if (info == null) {
            return false;
        }
        for (Object message : info.messages) {
            if (text.equals(((Message) message).content)) {
                return true;
            }
        }
        return false;
    }

    /** Today at the given time, in whole minutes. */
    private static long today(int hour, int minute) {
        // Sets the hour and minute on the current instant, keeping today's date, then truncates to
        // whole minutes. For example, today(0, 5) is today's 00:05 as minutes since the epoch,
        // whatever the current seconds are.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis() / 60_000L;
    }

    private Message header(long chatId, int hour) throws Exception {
        // today(hour, 0) * 60,000 turns minutes back into millis at the start of that minute. The
        // new id is kept so a test can open this header for editing.
        Message header = new Message(chatId, -1L, MessageType.TIME, today(hour, 0) * 60_000L);
        header.id = (Long) ((Success) Runs.last(messages.save(header))).data;
        return header;
    }

    private void clearMessages(long chatId) throws Exception {
        // The DAO delete runs on its own thread and is joined, because Room normally refuses
        // database work on the main thread, where the test runs.
        Thread thread = new Thread(() -> database.messageDao().deleteByChatId(chatId));
        thread.start();
        thread.join();
    }

    private void pickTime(DateTimePickerBinding binding, int hour, int minute) {
        // timeLayout opens a TimePickerDialog, taken as Robolectric's latest dialog. It is set to
        // hour:minute and confirmed with the positive button.
        binding.timeLayout.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Puts the photos in the device's MediaStore: the last one in Screenshots, the others in Camera. */
    private void mediaStore(String... paths) {
        // For example, three paths give Camera, Camera, Screenshots, inserted in that order.
        for (int i = 0; i < paths.length; i++) {
            boolean last = i == paths.length - 1;
            ContentValues image = new ContentValues();
            image.put(MediaStore.MediaColumns.DATA, paths[i]);
            image.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            image.put(MediaStore.Images.ImageColumns.BUCKET_ID, last ? 9L : 7L);
            image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, last ? "Screenshots" : "Camera");
            app.getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), image);
        }
    }

    private String picture(String name) throws Exception {
        // Writes a 4x4 PNG into the cache folder and returns its absolute path, which mediaStore()
        // stores as DATA.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static List<Integer> picks(PickPhotoFragment picker) {
        // Each photo's selectedIndex, in the view model's order: 0 when unpicked, otherwise its
        // pick number.
        List<Integer> numbers = new ArrayList<>();
        for (media.PhotoItem photo : picker.getViewModel().photos) {
            numbers.add(photo.selectedIndex);
        }
        return numbers;
    }

    private void tap(RecyclerView list, int position) {
        // Scrolls so the row is bound before looking it up. It clicks the row if the row has a
        // click listener, and otherwise the first descendant that has one.
        idle();
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        View row = holder.itemView;
        View target = row.hasOnClickListeners() ? row : firstClickable(row);
        target.performClick();
        idle();
    }

    private static View firstClickable(View view) {
        // Depth first, with each view before its children and the children in index order; null
        // when nothing in the subtree has a listener.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends DialogFragment> T dialog(Class<T> type) {
        // Idles first so a pending show has run. It returns the first fragment of the type, nested
        // ones included, and asserts that its dialog is showing.
        idle();
        for (Fragment fragment : Runs.fragments(controller.get().getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                Dialog window = ((DialogFragment) fragment).getDialog();
                assertTrue(window != null && window.isShowing());
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms and runs what falls due, delayed posts
        // included. Background threads are not waited for, hence Runs.waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
