/*
 * Drives the create/edit chat dialog under Robolectric through ChatRun, which opens screens,
 * clicks and taps views, idles the looper and reads chats back from storage. A test starts with
 * compose (0 gives a friend chat, 1 a group, as the assertions show) or with an edit from a
 * conversation. It then fills fields or picks members and avatars through the child dialogs,
 * presses Done, and checks the stored ChatModel. chatBinding and save wait with Runs.waitFor,
 * since loading and saving finish asynchronously.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarEditorBinding;
import app.binding.CreateChatBinding;
import app.binding.FriendPickerBinding;
import app.binding.ProgressListBinding;
import app.chat.ClickDispatcher;
import app.chat.FriendPickerDialog;
import app.chat3.ChatFragment;
import app.chat3.SwipeActionCallback;
import app.chatmember.SydeViaDialog;
import app.member.dialog.MemberDialogFragment;
import app.prank.dialog.AvatarNameDialog;
import app.ui2.CropFragment;

import com.jalmelia.fakeimess.app.PrankApp;
import com.prankmessage.model.local.AvatarKind;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import harness.Runs;

import media.PhotoItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The create/edit chat dialog's jobs, opened as the app opens it, saving through the data layer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrankApp.class)
public class ChatDialogsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own ChatRun.
     */
    private final ChatRun run = new ChatRun();

    /** The create/edit chat dialog's views, once it has loaded its chat. */
    private CreateChatBinding chatBinding() {
        ChatFragment chat = run.dialog(ChatFragment.class);
        // The view model fills chatModel asynchronously; reading the binding earlier would show
        // empty fields.
        Runs.waitFor(run::idle, () -> chat.getViewModel().chatModel != null);
        return chat.getBinding();
    }

    /** Done on the create/edit chat dialog: it closes once the chat is saved. */
    private void save(CreateChatBinding chat) {
        run.click(chat.doneButton);
        // The dialog closes only once the save completes, so its absence signals that the chat is
        // stored.
        Runs.waitFor(run::idle, () -> run.shown(ChatFragment.class) == null);
    }

    /** Adds a new member through the add-member popup's first row and the member dialog. */
    private void addNewMember(String name) {
        ChatFragment chat = run.dialog(ChatFragment.class);
        run.click(chat.getBinding().memberLayout);
        // Row 0 of the add-member popup opens the new-member dialog; the swipe test uses row 1 to
        // pick existing chats.
        run.choose((RecyclerView) chat.actionPopup.getValue().popupWindow.getContentView(), 0);
        CreateChatBinding member = run.dialog(MemberDialogFragment.class).getBinding();
        member.edName.setText(name);
        run.click(member.doneButton);
        assertNull(run.shown(MemberDialogFragment.class));
    }

    @Test
    public void theChatDialogOpensInAFullScreenWindow() {
        run.compose(0);
        android.view.WindowManager.LayoutParams window = run.dialog(ChatFragment.class).getDialog().getWindow().getAttributes();

        // Both window dimensions must be MATCH_PARENT for the dialog to fill the screen.
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, window.height);
    }

    @Test
    public void aFriendChatIsSavedWithANameOrAPhone() {
        run.compose(0);
        CreateChatBinding chat = chatBinding();
        assertEquals(run.app.getString(R.string.create_friend), chat.submitLabel.getText().toString());
        // A new friend chat starts with Done disabled; a phone number alone enables it, before any
        // name is set.
        assertFalse(chat.doneButton.isEnabled());

        chat.edPhone.setText("0123");
        // Idling lets the text change reach the button before it is checked.
        run.idle();
        assertTrue(chat.doneButton.isEnabled());
        chat.edName.setText("Zoe");
        save(chat);

        ChatModel zoe = run.stored("Zoe");
        assertEquals("0123", zoe.phone);
        assertFalse(zoe.isGroup);
        // The chat list refreshes asynchronously, so the test waits for the new name.
        Runs.waitFor(run::idle, () -> run.listNames().contains("Zoe"));
    }

    @Test
    public void aGroupNeedsAMemberAndIsSavedWithItsNewMembers() {
        run.compose(1);
        CreateChatBinding chat = chatBinding();
        assertFalse(chat.doneButton.isEnabled());
        // Clicking Done with no members shows the msg_add_more_member toast instead of saving.
        run.click(chat.doneButton);
        Runs.waitFor(run::idle, () -> run.app.getString(R.string.msg_add_more_member).equals(ShadowToast.getTextOfLatestToast()));

        addNewMember("Ann");
        addNewMember("Ben");
        assertEquals(2, chat.recyclerView.getAdapter().getItemCount());
        assertTrue(chat.doneButton.isEnabled());
        chat.edName.setText("Team");
        save(chat);

        ChatModel team = run.stored("Team");
        assertTrue(team.isGroup);
        // Members are stored in the order they were added.
        assertEquals(Arrays.asList("Ann", "Ben"), ChatRun.names(team.members));
    }

    @Test
    public void membersArePickedFromOtherChatsAndRemovedBySwipe() {
        // These three saved chats are the only candidates, so the pick-member list holds exactly
        // three rows.
        run.save("Bob", "1");
        run.save("Cat", "2");
        run.save("Dan", "3");
        run.compose(1);
        chatBinding();
        ChatFragment chat = run.dialog(ChatFragment.class);
        run.click(chat.getBinding().memberLayout);
        run.choose((RecyclerView) chat.actionPopup.getValue().popupWindow.getContentView(), 1);

        SydeViaDialog pick = run.dialog(SydeViaDialog.class);
        ProgressListBinding list = (ProgressListBinding) pick.getBinding();
        Runs.waitFor(run::idle, () -> list.recyclerView.getAdapter().getItemCount() == 3);
        assertFalse(list.doneButton.isEnabled());
        // Rows 0 and 2 are selected; Done is enabled only once a row is selected.
        run.tap(list.recyclerView, 0);
        run.tap(list.recyclerView, 2);
        assertTrue(list.doneButton.isEnabled());
        run.click(list.doneButton);
        assertNull(run.shown(SydeViaDialog.class));

        RecyclerView members = chat.getBinding().recyclerView;
        assertEquals(2, members.getAdapter().getItemCount());
        // Lays out the tree so the RecyclerView creates view holders;
        // findViewHolderForAdapterPosition returns null without it.
        ChatRun.layout(members.getRootView());
        RecyclerView.ViewHolder first = members.findViewHolderForAdapterPosition(0);
        // onSwiped is called directly with a left swipe on the first member, removing it without a
        // touch gesture.
        new SwipeActionCallback(chat, chat.requireMainActivity()).onSwiped(first, ItemTouchHelper.LEFT);
        run.idle();
        assertEquals(1, members.getAdapter().getItemCount());

        chat.getBinding().edName.setText("Pair");
        save(chat.getBinding());
        ChatModel pair = run.stored("Pair");
        assertEquals(1, pair.members.size());
        // The test checks only that the remaining member is one of the three saved chats, not
        // which one.
        String kept = pair.members.get(0).name;
        assertTrue(kept, Arrays.asList("Bob", "Cat", "Dan").contains(kept));
    }

    @Test
    public void anEmojiOnAPresetColourBecomesTheAvatar() {
        run.compose(0);
        run.click(chatBinding().titleView);
        FriendPickerDialog avatars = run.dialog(FriendPickerDialog.class);
        FriendPickerBinding picker = avatars.getBinding();
        // Row 3 picks an emoji avatar; the stored chat takes the first entries of the preset emoji
        // and colour arrays.
        run.tap(picker.recyclerView, 3);
        assertEquals(AvatarKind.SYSTEM_EMOJI, avatars.chatModel.avatarType);
        run.click(picker.doneButton);

        CreateChatBinding chat = chatBinding();
        chat.edName.setText("Emo");
        save(chat);
        ChatModel emo = run.stored("Emo");
        assertEquals(AvatarKind.SYSTEM_EMOJI, emo.avatarType);
        assertEquals(run.app.getResources().getStringArray(R.array.avatar_emojis)[0], emo.avatarPath);
        assertEquals(run.app.getResources().getIntArray(R.array.avatar_emoji_colors)[0], emo.avatarIndex);
    }

    @Test
    public void initialsOnABackgroundBecomeTheAvatar() {
        run.compose(0);
        CreateChatBinding chat = chatBinding();
        chat.edName.setText("Jane Doe");
        run.click(chat.groupAvatar);
        FriendPickerDialog avatars = run.dialog(FriendPickerDialog.class);
        run.tap(avatars.getBinding().recyclerView, 1);

        AvatarNameDialog names = run.dialog(AvatarNameDialog.class);
        AvatarEditorBinding editor = (AvatarEditorBinding) names.getBinding();
        // The editor proposes the initials JD from the name Jane Doe.
        assertEquals("JD", editor.inputText.getText().toString());
        run.tap(editor.recyclerView, 4);
        editor.inputText.setText("JJ");
        // Clicking the subtitle view confirms the editor and closes it; the stored chat then keeps
        // background index 4 and the text JJ.
        run.click(editor.subtitleText);
        assertNull(run.shown(AvatarNameDialog.class));
        run.click(avatars.getBinding().doneButton);

        save(chat);
        ChatModel jane = run.stored("Jane Doe");
        assertEquals(AvatarKind.NAMED_EMOJI, jane.avatarType);
        assertEquals(4, jane.avatarIndex);
        assertEquals("JJ", jane.getAvatarText());
    }

    @Test
    public void aPhotoCroppedToASquareBecomesTheAvatar() throws Exception {
        File photo = new File(run.app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 20 image is not square, so a square avatar shows that the crop took effect.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        run.compose(0);
        run.click(chatBinding().titleView);
        FriendPickerDialog avatars = run.dialog(FriendPickerDialog.class);

        // The gallery row asks for the photo permissions first.
        run.tap(avatars.getBinding().recyclerView, 0);
        // Without the photo permissions, the gallery row opens no picker.
        assertNull(avatars.photoPicker);
        shadowOf(run.app).grantPermissions(permission.PermissionUtils.getPermissions());
        run.tap(avatars.getBinding().recyclerView, 0);
        assertNotNull(avatars.photoPicker);

        // The picker hands its photo on: the picker closes and the photo is cropped.
        ((ClickDispatcher) avatars.photoPicker.pickListener).onListSelected(Collections.singletonList(
                new PhotoItem("Camera", photo.getPath(), 1L, Uri.fromFile(photo))));
        // Selecting a photo closes the picker and opens the cropper.
        assertNull(avatars.photoPicker);
        CropFragment crop = run.dialog(CropFragment.class);
        // Robolectric has no EGL, which the cropper's own loading of the uri needs; the photo is
        // handed to the crop view as the loaded bitmap instead.
        crop.getBinding().cropImageView.setImageBitmap(
                android.graphics.BitmapFactory.decodeFile(photo.getPath()), null);
        run.click(crop.getBinding().chooseButton);
        // The crop is written to a file asynchronously; the avatar type turns to IMAGE only once
        // that finishes.
        Runs.waitFor(run::idle, () -> avatars.chatModel.avatarType == AvatarKind.IMAGE);

        assertNull(run.shown(CropFragment.class));
        File avatar = new File(avatars.chatModel.avatarPath);
        assertTrue(avatar.length() > 0);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // Decodes only the bounds, enough to compare width and height without loading the pixels.
        android.graphics.BitmapFactory.decodeFile(avatar.getPath(), size);
        assertEquals(size.outWidth, size.outHeight);
    }

    @Test
    public void aChatOpenedFromItsConversationShowsItsFieldsAndSavesTheChanges() {
        // Saves a chat named Crew with no phone and with members Ann and Ben, and returns its id.
        long crew = run.save("Crew", null, "Ann", "Ben");
        run.editFromConversation(crew);
        CreateChatBinding chat = chatBinding();
        assertEquals("Crew", chat.edName.getText().toString());
        // Opened from its conversation, the dialog is in edit mode, labelled update_chat, with the
        // chat's fields filled in.
        assertEquals(run.app.getString(R.string.update_chat), chat.submitLabel.getText().toString());
        assertEquals(2, chat.recyclerView.getAdapter().getItemCount());

        chat.edName.setText("Crew 2");
        save(chat);

        // Renaming updates the same chat: the old name is gone while the id and members stay.
        assertNull(run.stored("Crew"));
        ChatModel renamed = run.stored("Crew 2");
        assertEquals(crew, (long) renamed.id);
        assertEquals(Arrays.asList("Ann", "Ben"), ChatRun.names(renamed.members));
    }
}
