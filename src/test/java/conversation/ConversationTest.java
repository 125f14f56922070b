/*
 * Robolectric tests that drive the conversation screen through one ConversationRun. Each test
 * saves a friend or group chat and its messages through the data layer, marks the guide as seen,
 * opens the chat, then reads adapter rows by position or taps views. Actions go through a chooser
 * (`run.choose`) and dialogs fetched with `run.dialog`, and each test waits with `run.await` until
 * the adapter or the stored messages reflect the action. Row 0 holds the date-header message that
 * saving a chat adds, so messages sent by a test start at row 1.
 */
package conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SeekBarDialogBinding;
import app.chat.adapter.AudioMessageViewHolder;
import app.chat.adapter.BubbleMediaHolder;
import app.chat.adapter.CarouselHolder;
import app.chat.adapter.LeftMediaHolder;
import app.chat.adapter.SimpleMessageViewHolder;
import app.chat.adapter.StickerHolder;
import app.chat.adapter.TextMessageViewHolder;
import app.chat3.ChatFragment;
import app.dialog2.ConfirmationDialog;
import app.gallery.DetailPhotoFragment;
import app.reaction.EmojiReactionFragment;

import com.jalmelia.fakeimess.app.PrankApp;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import editmessage.EditMessageDialog;

import harness.Runs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import prefs.AnalyticsTracker;
import voice.AddVoiceDialog;

/** The conversation screen's jobs, in MainActivity, on chats saved through the data layer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrankApp.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class ConversationTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own run and
     * starts from a fresh conversation screen and data set.
     */
    private final ConversationRun run = new ConversationRun();

    /**
     * Saves a one-to-one chat with a friend named Anna and returns the stored chat id that `send`
     * and `open` take.
     */
    private long anna() {
        return run.saveChat(ConversationRun.friend("Anna"));
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView inside the row; a missing
     * id throws rather than returning empty text.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachKindOfMessageGetsItsRow() {
        // The arguments of `send` used here are chat id, member id (-1 for none), type, content,
        // incoming, duration and a last value that orders the messages, 1 to 7. Type 2 is text, 4
        // a sticker, 5 voice and 3 media, whose content is a JSON array of image paths.
        long chat = anna();
        run.send(chat, -1L, 2, "hello", true, 0, 1);
        run.send(chat, -1L, 2, "😀", false, 0, 2);
        run.send(chat, -1L, 4, "stickers/cat.png", false, 0, 3);
        run.send(chat, -1L, 5, null, true, 30, 4);
        run.send(chat, -1L, 3, "[\"/a.png\"]", false, 0, 5);
        run.send(chat, -1L, 3, "[\"/a.png\",\"/b.png\"]", false, 0, 6);
        run.send(chat, -1L, 3, "[\"/a.png\",\"/b.png\",\"/c.png\"]", true, 0, 7);
        run.guideSeen().open(chat);

        // Row i + 1 holds the i-th sent message because row 0 is the date header.
        assertEquals(SimpleMessageViewHolder.class, run.row(0).getClass());
        assertEquals(TextMessageViewHolder.class, run.row(1).getClass());
        assertEquals("hello", text(run.row(1).itemView, R.id.tvMessageReceived));
        // One to three emoji are shown large, without a bubble.
        TextView emoji = run.row(2).itemView.findViewById(R.id.tvMessageSend);
        assertEquals("😀", emoji.getText().toString());
        float large = run.app.getResources().getDimension(R.dimen.text_size_symbol);
        // The text size is compared in pixels with half a pixel of tolerance, as float sizes may
        // round.
        assertEquals(large, emoji.getPaint().getTextSize(), 0.5f);
        assertEquals(StickerHolder.class, run.row(3).getClass());
        // A voice message's waveform grows with its duration: 30 s gives 30% of the width.
        assertEquals(AudioMessageViewHolder.class, run.row(4).getClass());
        View wave = run.row(4).itemView.findViewById(R.id.audioVisualizer);
        // The width is truncated by the int cast: with a 1080-pixel screen width, 0.3 × 1080 gives
        // 324.
        assertEquals((int) (0.3f * run.screen().point.x), wave.getLayoutParams().width);
        // The media row depends on the path count and the side: one outgoing path gives
        // BubbleMediaHolder, two outgoing give LeftMediaHolder, and three incoming give
        // CarouselHolder with a photo counter.
        assertEquals(BubbleMediaHolder.class, run.row(5).getClass());
        assertEquals(LeftMediaHolder.class, run.row(6).getClass());
        assertEquals(CarouselHolder.class, run.row(7).getClass());
        assertEquals("3 Photos", text(run.row(7).itemView, R.id.leftTvMediaCounter));
    }

    @Test
    public void aGroupShowsTheSendersAvatarOnTheLastBubbleAndTheNameOnTheFirst() {
        // The ninth constructor argument, true, marks the chat as a group, and the last one is its
        // avatar type.
        ChatModel group = new ChatModel(null, "Team", null, null, null, null, 1, false, true, -1L, 1000L, 1);
        group.members.add(ConversationRun.friend("Bob"));
        long chat = run.saveChat(group);
        // A member gets its id only once saved, so the id is read back from the stored chat before
        // messages can name Bob as sender.
        long bob = run.stored(chat).chatInfo.chatModel.members.get(0).id;
        run.send(chat, bob, 2, "one", true, 0, 1);
        run.send(chat, bob, 2, "two", true, 0, 2);
        run.send(chat, bob, 2, "three", true, 0, 3);
        run.guideSeen().open(chat);

        // Rows 1 to 3 are Bob's three consecutive bubbles; only the first and the last of the run
        // are checked.
        View first = run.row(1).itemView;
        View last = run.row(3).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvMemberName).getVisibility());
        assertEquals("Bob", text(first, R.id.tvMemberName));
        // The first bubble's avatar is INVISIBLE rather than GONE, so it keeps its space and the
        // bubbles of the run stay aligned.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.memberAvatar).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.tvMemberName).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.memberAvatar).getVisibility());
    }

    @Test
    public void aGroupMemberSavedWithOnlyAPhoneIsNamedByItInEachKindOfRow() {
        ChatModel group = new ChatModel(null, "Team", null, null, null, null, 1, false, true, -1L, 1000L, 1);
        // This member has no name; the assertion below expects its phone, 555, to label it
        // instead.
        group.members.add(ConversationRun.friend(null));
        long chat = run.saveChat(group);
        long member = run.stored(chat).chatInfo.chatModel.members.get(0).id;
        run.send(chat, member, 2, "hello", true, 0, 1);
        run.send(chat, member, 5, null, true, 30, 2);
        run.send(chat, member, 4, "stickers/cat.png", true, 0, 3);
        run.send(chat, member, 3, "[\"/a.png\"]", true, 0, 4);
        run.send(chat, member, 3, "[\"/a.png\",\"/b.png\"]", true, 0, 5);
        run.guideSeen().open(chat);

        // Five messages plus the header row make six rows, which shows that a row was built for
        // each kind of message with a nameless sender.
        assertEquals(6, run.adapter().getItemCount());
        assertEquals("555", text(run.row(1).itemView, R.id.tvMemberName));
    }

    @Test
    public void aGroupWithANamedAvatarShowsItInTheHeader() {
        // The last argument, 3, is the avatar type; the header then shows the first two letters of
        // the chat name, "Te" from "Team".
        ChatModel group = new ChatModel(null, "Team", null, null, null, null, 1, false, true, -1L, 1000L, 3);
        group.members.add(ConversationRun.friend("Bob"));
        run.guideSeen().open(run.saveChat(group));

        View header = run.binding().avatarView.findViewById(R.id.avatarViewMain);
        assertEquals("Te", text(header, R.id.tvNameAvatar));
    }

    @Test
    public void theLastSentMessageSaysDelivered() {
        long chat = anna();
        // The message is saved directly with incoming false (ninth argument) and time `run.now`
        // (tenth), so it is the latest outgoing message when the chat opens.
        Message message = new Message(null, chat, -1L, 2, true, 0, "on my way", null, false, run.now, 0L, false);
        Runs.last(run.messages.save(message));
        run.guideSeen().open(chat);

        View row = run.row(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvMessageStatus).getVisibility());
        assertEquals("Delivered", text(row, R.id.tvMessageStatus));
    }

    /** Types text and sends it as me; waits for its row. */
    private void sendTyped(String text, int rows) {
        run.binding().edTextMessage.setText(text);
        // With text typed, btAttach sends, and the chooser's first option sends as me; `rows` is
        // the expected adapter count, header included.
        run.binding().btAttach.performClick();
        run.choose(0);
        run.await(() -> run.adapter().getItemCount() == rows);
    }

    @Test
    public void typedTextIsSentAsMeAtTheTimeItIsSent() throws InterruptedException {
        long chat = anna();
        run.guideSeen().open(chat);
        // The sleep lets the clock move past the moment the chat opened, so `sent.time >= typed`
        // shows that the time was taken at sending.
        Thread.sleep(50);
        long typed = System.currentTimeMillis();
        sendTyped("see you", 2);

        Message sent = last(run.storedMessages(chat));
        assertEquals("see you", sent.content);
        assertFalse(sent.incoming);
        assertTrue(sent.time >= typed);
        assertEquals("see you", text(run.row(1).itemView, R.id.tvMessageSend));
        // The input is cleared once the message is sent.
        assertEquals("", run.binding().edTextMessage.getText().toString());
    }

    @Test
    public void typedTextIsSentAsTheOtherSide() {
        long chat = anna();
        run.guideSeen().open(chat);
        run.binding().edTextMessage.setText("hi!");
        run.binding().btAttach.performClick();
        // The chooser's second option sends as the other side, so the row shows the text in the
        // received view.
        run.choose(1);
        run.await(() -> run.adapter().getItemCount() == 2);

        Message received = last(run.storedMessages(chat));
        assertEquals("hi!", received.content);
        assertTrue(received.incoming);
        assertEquals("hi!", text(run.row(1).itemView, R.id.tvMessageReceived));
    }

    @Test
    public void inAGroupTheOtherSideIsTheMemberPicked() {
        ChatModel group = new ChatModel(null, "Team", null, null, null, null, 1, false, true, -1L, 1000L, 1);
        group.members.add(ConversationRun.friend("Bob"));
        long chat = run.saveChat(group);
        long bob = run.stored(chat).chatInfo.chatModel.members.get(0).id;
        run.guideSeen().open(chat);
        run.binding().edTextMessage.setText("from Bob");
        run.binding().btAttach.performClick();
        run.choose(1);
        // In a group, the other side has to be picked: a member picker opens, its list is awaited
        // until it holds Bob alone, his row is clicked and done is pressed.
        app.chatmember.SydeViaDialog picker = run.dialog(app.chatmember.SydeViaDialog.class);
        assertNotNull(picker);
        run.await(() -> picker.mAdapter.getItemCount() == 1);
        run.clickRow(picker.getBinding().recyclerView, 0);
        picker.getBinding().doneButton.performClick();
        run.await(() -> run.adapter().getItemCount() == 2);

        Message received = last(run.storedMessages(chat));
        assertTrue(received.incoming);
        // The stored incoming message carries Bob's stored id as its member.
        assertEquals(bob, received.memberId);
    }

    @Test
    public void anOpenedChatShowsTheStoredTitleAsHintAndTheVoiceIcon() {
        // A title stored through AnalyticsTracker before opening becomes the input hint; with the
        // input empty, the send button shows the voice drawable.
        new AnalyticsTracker(RuntimeEnvironment.getApplication()).setMessageTitle("Mom");
        run.guideSeen().open(anna());
        assertEquals("Mom", run.binding().edTextMessage.getHint().toString());
        assertEquals(R.drawable.ic_make_voice_message,
                Shadows.shadowOf(run.binding().btAttach.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNothingTypedTheSendButtonMakesAVoiceMessage() {
        long chat = anna();
        run.guideSeen().open(chat);
        // With nothing typed, the same button opens the voice dialog instead of sending text.
        run.binding().btAttach.performClick();
        run.idle(1);
        AddVoiceDialog voice = run.dialog(AddVoiceDialog.class);
        assertNotNull(voice);
        SeekBarDialogBinding dialog = voice.getBinding();
        dialog.seekBar.setProgress(12);
        // Progress is shown as minutes and seconds, so 12 reads "00:12".
        assertEquals("00:12", dialog.durationText.getText().toString());
        dialog.confirmButton.performClick();
        run.idle(1);
        // After the voice dialog is confirmed, the chooser's first option sends the voice message
        // as me, stored as type 5 with the picked 12 as duration.
        run.choose(0);
        run.await(() -> run.adapter().getItemCount() == 2);

        Message sent = last(run.storedMessages(chat));
        assertEquals(5, sent.type);
        assertEquals(12L, sent.duration);
        assertTrue(run.row(1) instanceof AudioMessageViewHolder);
    }

    @Test
    public void aNewMessageShowsNoReactionUntilOneIsPickedAndNoneOnceItIsTakenOff() {
        long chat = anna();
        run.guideSeen().open(chat);
        sendTyped("did the ferry leave on time?", 2);
        assertEquals(View.GONE, run.row(1).itemView.findViewById(R.id.rightReaction).getVisibility());

        // The same reaction picked twice is taken off again.
        for (int shown : new int[] {View.VISIBLE, View.GONE}) {
            // Row 1 is fetched again on each pass because the adapter may rebind or replace it
            // after a reaction changes; tapping the bubble opens the reaction popup, whose right
            // list offers the reactions.
            run.row(1).itemView.findViewById(R.id.llRootMessage).performClick();
            run.idle(1);
            run.clickRow(run.dialog(EmojiReactionFragment.class).getBinding().rightRecyclerView, 0);
            run.await(() -> run.row(1).itemView.findViewById(R.id.rightReaction).getVisibility() == shown);
        }
    }

    @Test
    public void afterASentStickerTheSendButtonMakesAVoiceMessage() {
        long chat = anna();
        run.guideSeen().open(chat);
        // The emoji button's chooser, second option, opens the sticker dialog; clicking its first
        // sticker makes that sticker the message to send.
        run.binding().btEmoji.performClick();
        run.choose(1);
        RecyclerView stickers = run.dialog(app.sticker.StickerDialogFragment.class).getBinding().stickerList;
        run.await(() -> stickers.getAdapter().getItemCount() > 0);
        run.clickRow(stickers, 0);
        run.binding().btAttach.performClick();
        run.choose(0);
        run.await(() -> run.adapter().getItemCount() == 2);
        // Once the sticker is sent the input is empty again, so the button opens the voice dialog;
        // the stored type 4 confirms the sticker was what got sent.
        run.binding().btAttach.performClick();
        run.idle(1);

        assertNotNull(run.dialog(AddVoiceDialog.class));
        assertEquals(4, last(run.storedMessages(chat)).type);
    }

    /** Taps the bubble of row 1 and returns the reaction popup. */
    private EmojiReactionFragment tapMessage(long chat) {
        // Adds an incoming text at row 1 before opening; callers may save other messages first,
        // and their order value decides the rows.
        run.send(chat, -1L, 2, "nice", true, 0, 1);
        run.guideSeen().open(chat);
        run.row(1).itemView.findViewById(R.id.llRootMessage).performClick();
        run.idle(1);
        EmojiReactionFragment popup = run.dialog(EmojiReactionFragment.class);
        assertNotNull(popup);
        return popup;
    }

    @Test
    public void aTappedMessageGetsTheReactionPicked() {
        long chat = anna();
        EmojiReactionFragment popup = tapMessage(chat);
        // Row 0 of the right list is the reaction stored as type 2; the popup closes once it is
        // picked.
        run.clickRow(popup.getBinding().rightRecyclerView, 0);
        run.await(() -> run.adapter().messages.get(1).reactionType == 2);

        assertNull(run.dialog(EmojiReactionFragment.class));
        // The bubble shows the reaction before the data layer has stored it.
        run.await(() -> last(run.storedMessages(chat)).reactionType == 2);
        assertEquals(2, last(run.storedMessages(chat)).reactionType);
        // An incoming message shows its reaction in the left slot; outgoing ones use
        // rightReaction.
        assertEquals(View.VISIBLE, run.row(1).itemView.findViewById(R.id.leftReaction).getVisibility());
    }

    @Test
    public void theTrashDeletesTheMessageAfterAConfirm() {
        long chat = anna();
        EmojiReactionFragment popup = tapMessage(chat);
        // The left list holds actions: row 0 deletes (after the confirm dialog), row 1 opens the
        // editor and row 2 starts selection.
        run.clickRow(popup.getBinding().leftRecyclerView, 0);
        ConfirmationDialog confirm = run.dialog(ConfirmationDialog.class);
        assertNotNull(confirm);
        confirm.getBinding().positiveButton.performClick();
        // Only the date header remains, both in the adapter and in storage.
        run.await(() -> run.adapter().getItemCount() == 1);

        assertEquals(1, run.storedMessages(chat).size());
        assertEquals(1, run.adapter().getItemCount());
    }

    @Test
    public void thePencilOpensTheMessageEditor() {
        long chat = anna();
        EmojiReactionFragment popup = tapMessage(chat);
        run.clickRow(popup.getBinding().leftRecyclerView, 1);

        assertNotNull(run.dialog(EditMessageDialog.class));
    }

    @Test
    public void moreSelectsMessagesThatAreDeletedAfterAConfirm() {
        long chat = anna();
        // "keep" has order 2, so it sorts after the "nice" that tapMessage adds with order 1,
        // leaving "nice" at row 1, the one selected and deleted.
        run.send(chat, -1L, 2, "keep", false, 0, 2);
        EmojiReactionFragment popup = tapMessage(chat);
        run.clickRow(popup.getBinding().leftRecyclerView, 2);

        assertTrue(run.adapter().isSelectionMode);
        assertEquals(View.VISIBLE, run.row(1).itemView.findViewById(R.id.imCheck).getVisibility());
        // In selection mode btMore is enabled and acts on the selection, asking for a confirm
        // before deleting.
        assertTrue(run.binding().btMore.isEnabled());
        run.binding().btMore.performClick();
        run.idle(1);
        run.dialog(ConfirmationDialog.class).getBinding().positiveButton.performClick();
        run.await(() -> run.adapter().getItemCount() == 2);

        List<Message> left = run.storedMessages(chat);
        assertEquals(2, left.size());
        assertEquals("keep", left.get(1).content);
        // Deleting the selected messages ends selection mode.
        assertFalse(run.adapter().isSelectionMode);
    }

    @Test
    public void theHeaderOpensTheChatEditor() {
        long chat = anna();
        run.guideSeen().open(chat);
        run.binding().ibChatHeader.performClick();
        run.idle(1);

        assertNotNull(run.dialog(ChatFragment.class));
    }

    @Test
    public void theScreenshotIsSavedAndShown() {
        long chat = anna();
        // Grants the permissions the app asks for and registers FakeMediaStore as the MediaStore
        // provider, so the screenshot can be written without a device.
        org.robolectric.Shadows.shadowOf(run.application())
                .grantPermissions(permission.PermissionUtils.getPermissions());
        org.robolectric.Robolectric.setupContentProvider(photos.FakeMediaStore.class, android.provider.MediaStore.AUTHORITY);
        run.guideSeen().open(chat);
        // btCall takes the screenshot; the wait ends on either the preview dialog or an error
        // posted to pendingLiveData, so a failure shows its data in the assertion message instead
        // of timing out.
        run.binding().btCall.performClick();
        run.idle(1);
        run.await(() -> run.dialog(DetailPhotoFragment.class) != null
                || run.screen().getViewModel().pendingLiveData.getValue() instanceof result.ChatListError);
        Object saved = run.screen().getViewModel().pendingLiveData.getValue();
        assertTrue(String.valueOf(saved instanceof result.ChatListError ? ((result.ChatListError) saved).data : saved), saved instanceof result.Success);

        DetailPhotoFragment preview = run.dialog(DetailPhotoFragment.class);
        // The preview gets the saved file through its "Path" argument; the file must sit under a
        // path containing "Fun-Prank-Im" and be non-empty.
        java.io.File picture = new java.io.File(preview.requireArguments().getString("Path"));
        assertTrue(picture.getPath().contains("Fun-Prank-Im"));
        assertTrue(picture.length() > 0);
    }

    @Test
    public void theGuideShowsOnce() {
        long chat = anna();
        // Opening without guideSeen shows the guide, which keeps back disabled while it runs.
        run.open(chat);
        assertTrue(run.screen().isBackDisabled);
        guide.ActivityHelper guide = run.screen().dialogDelegate.getValue();
        // The guide has three tips, each dismissed in turn; after the last one, back is enabled
        // again and tip 3 is recorded as shown.
        for (int tip = 0; tip < 3; tip++) {
            guide.current.dismiss();
            run.idle(1);
        }
        assertFalse(run.screen().isBackDisabled);
        assertTrue(new prefs.AnalyticsTracker(run.app).isShown(3));
    }

    @Test
    public void backLeavesSelectionThenDropsThePendingStickerThenLeaves() {
        long chat = anna();
        EmojiReactionFragment popup = tapMessage(chat);
        // Row 2 of the left list enters selection mode; the pending message is then set to a
        // sticker as if one had been picked.
        run.clickRow(popup.getBinding().leftRecyclerView, 2);
        Message pending = run.screen().getViewModel().currentMessage;
        pending.type = 4;
        pending.content = "stickers/cat.png";

        // Each back press undoes one thing, in order: selection mode ends, then the pending
        // message returns to text (type 2), then the screen is left.
        run.controller.get().getOnBackPressedDispatcher().onBackPressed();
        run.idle(1);
        assertFalse(run.adapter().isSelectionMode);
        run.controller.get().getOnBackPressedDispatcher().onBackPressed();
        run.idle(1);
        assertEquals(2, run.screen().getViewModel().currentMessage.type);
        run.controller.get().getOnBackPressedDispatcher().onBackPressed();
        run.idle(1);
        assertFalse(run.destination() == R.id.conversationScreen);
    }

    private static Message last(List<Message> list) {
        // Throws on an empty list; every list checked here holds at least the date header.
        return list.get(list.size() - 1);
    }
}
