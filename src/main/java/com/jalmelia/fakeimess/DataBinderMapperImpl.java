/*
 * Turns an inflated layout's root view into the matching generated data binding object. A static
 * table maps each of 59 layout resource ids to a local index from 1 to 59. getDataBinder(View,
 * int) reads that index, checks the root view's tag against the exact tag string expected for that
 * layout, and constructs the binding class for it. Ids absent from the table yield null, and
 * collectDependencies lists two more mappers for the framework to consult. The multi-view overload
 * only checks that a tag exists before returning null.
 */
package com.jalmelia.fakeimess;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

import app.binding.ActionItemBinding;
import app.binding.AvatarBindingImpl;
import app.binding.AvatarEditorBinding;
import app.binding.CardBindingImpl;
import app.binding.ChatDialogBindingImpl;
import app.binding.ChatIconBinding;
import app.binding.ChatListBinding2;
import app.binding.ChatMessageBinding;
import app.binding.ChatScreenBinding;
import app.binding.CheckRowBindingImpl;
import app.binding.CheckableIconBinding;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.ConversationItemBindingImpl;
import app.binding.CreateChatBindingImpl;
import app.binding.DateTimePickerBinding;
import app.binding.DetailPhotoBindingImpl;
import app.binding.DialogCropBinding;
import app.binding.EditMessageBinding2;
import app.binding.ExitDialogBinding;
import app.binding.FragmentConfirmationServiceBinding;
import app.binding.FriendPickerBindingImpl;
import app.binding.GroupMemberItemBindingImpl;
import app.binding.IconBindingImpl;
import app.binding.IconImageBinding;
import app.binding.ItemAvatarNameBinding;
import app.binding.ItemChatAvatarBinding;
import app.binding.ItemChatMessageBinding;
import app.binding.ItemMessageHeaderBinding;
import app.binding.ItemMessageMediaBinding;
import app.binding.ItemPickEmojiBinding;
import app.binding.ItemPickEmojiV26Binding;
import app.binding.ItemTextBindingImpl;
import app.binding.LayoutGroupAvatarSmallBinding;
import app.binding.MainStatusBarBinding;
import app.binding.MediaTypeDialogBinding;
import app.binding.MemberMessageBinding;
import app.binding.MessageItemBinding;
import app.binding.MessageMakerBindingImpl;
import app.binding.MyPhotoBinding;
import app.binding.NativeAdBindingImpl;
import app.binding.NativeAdItemBinding;
import app.binding.NativeAdLlBindingImpl;
import app.binding.NativeAdSmallBinding;
import app.binding.NativeFeatureDialogBinding;
import app.binding.PhotoItemBinding;
import app.binding.ProfileAvatarBindingImpl;
import app.binding.ProgressListBinding;
import app.binding.ReactionActionBinding;
import app.binding.ReactionActionListBinding;
import app.binding.ReactionBinding;
import app.binding.ReactionImageBinding;
import app.binding.RecyclerItemBinding;
import app.binding.SeekBarDialogBindingImpl;
import app.binding.SentReceivedMessageBinding;
import app.binding.SimpleTextBinding;
import app.binding.StatusBarBinding;
import app.binding.StickerPickerBindingImpl;
import app.binding.TitleEditBinding;
import app.binding.ValueRowBinding;
import app.binding.VoicePreviewBinding;
import app.binding.WebScreenBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no state of their own. The only shared data is the static LAYOUT_IDS table, which
 * is filled once when the class is initialized and then read by both getDataBinder overloads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // The messages below were built with Kotlin's string concatenation.
    private static final class Strings {
        /**
         * Builds the exception messages below by appending the received tag to a fixed prefix.
         * Intrinsics.stringPlus renders a null value as the text "null", though every caller here
         * has already rejected a null tag.
         */
        static String concat(String text, Object value) {
            // For example, a prefix ending in "Received: " and the tag "layout-land/item_album_0"
            // produce a message ending in "Received: layout-land/item_album_0".
            return Intrinsics.stringPlus(text, value);
        }
    }
    // Maps layout resource ids to the local index used by getDataBinder
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(59);

    static {
        // Each entry pairs a layout resource id with the case label that handles it in
        // getDataBinder. Adding a layout therefore means adding both a put here, with an unused
        // index, and a matching case. The table is created with room for 59 entries, so these puts
        // fill it without growing. A layout left out of this table is never resolved by this
        // mapper, because the lookup returns 0 for it.
        LAYOUT_IDS.put(R.layout.dialog_add_time, 1);
        LAYOUT_IDS.put(R.layout.dialog_add_voice, 2);
        LAYOUT_IDS.put(R.layout.dialog_confirmation, 3);
        LAYOUT_IDS.put(R.layout.dialog_create_avatar, 4);
        LAYOUT_IDS.put(R.layout.dialog_create_group_member, 5);
        LAYOUT_IDS.put(R.layout.dialog_crop, 6);
        LAYOUT_IDS.put(R.layout.dialog_detail_photo, 7);
        LAYOUT_IDS.put(R.layout.dialog_edit_message, 8);
        LAYOUT_IDS.put(R.layout.dialog_edit_name_avatar, 9);
        LAYOUT_IDS.put(R.layout.dialog_emoji_reaction, 10);
        LAYOUT_IDS.put(R.layout.dialog_exit_app, 11);
        LAYOUT_IDS.put(R.layout.dialog_ios_input, 12);
        LAYOUT_IDS.put(R.layout.dialog_media_message_type, 13);
        LAYOUT_IDS.put(R.layout.dialog_pick_member, 14);
        LAYOUT_IDS.put(R.layout.dialog_pick_photo, 15);
        LAYOUT_IDS.put(R.layout.dialog_pick_sticker, 16);
        LAYOUT_IDS.put(R.layout.dialog_select_strengh, 17);
        // The indexes run in alphabetical order of layout names. What getDataBinder relies on is
        // only that each index is unique and has its own case; a duplicate index would send two
        // layouts to the same binding class.
        LAYOUT_IDS.put(R.layout.fragment_chat_list, 18);
        LAYOUT_IDS.put(R.layout.fragment_confirmation_service, 19);
        LAYOUT_IDS.put(R.layout.fragment_conversation, 20);
        LAYOUT_IDS.put(R.layout.fragment_home_app, 21);
        LAYOUT_IDS.put(R.layout.fragment_my_photo, 22);
        LAYOUT_IDS.put(R.layout.fragment_settings, 23);
        LAYOUT_IDS.put(R.layout.fragment_splash, 24);
        LAYOUT_IDS.put(R.layout.fragment_terms, 25);
        LAYOUT_IDS.put(R.layout.item_action_popup, 26);
        LAYOUT_IDS.put(R.layout.item_album, 27);
        LAYOUT_IDS.put(R.layout.item_chat_list, 28);
        LAYOUT_IDS.put(R.layout.item_home, 29);
        LAYOUT_IDS.put(R.layout.item_home_header, 30);
        LAYOUT_IDS.put(R.layout.item_message_header, 31);
        LAYOUT_IDS.put(R.layout.item_message_media, 32);
        LAYOUT_IDS.put(R.layout.item_message_media_card_stack, 33);
        LAYOUT_IDS.put(R.layout.item_message_media_couple, 34);
        LAYOUT_IDS.put(R.layout.item_message_media_multi, 35);
        LAYOUT_IDS.put(R.layout.item_message_sticker, 36);
        LAYOUT_IDS.put(R.layout.item_message_text, 37);
        LAYOUT_IDS.put(R.layout.item_message_voice, 38);
        LAYOUT_IDS.put(R.layout.item_more_app, 39);
        LAYOUT_IDS.put(R.layout.item_my_photo, 40);
        LAYOUT_IDS.put(R.layout.item_photo, 41);
        LAYOUT_IDS.put(R.layout.item_photo_full, 42);
        LAYOUT_IDS.put(R.layout.item_photo_header, 43);
        LAYOUT_IDS.put(R.layout.item_pick_emoji, 44);
        LAYOUT_IDS.put(R.layout.item_pick_header, 45);
        LAYOUT_IDS.put(R.layout.item_pick_image, 46);
        LAYOUT_IDS.put(R.layout.item_pick_member, 47);
        LAYOUT_IDS.put(R.layout.item_pick_name, 48);
        LAYOUT_IDS.put(R.layout.item_pick_sticker, 49);
        LAYOUT_IDS.put(R.layout.item_preview_message_media, 50);
        LAYOUT_IDS.put(R.layout.item_reaction, 51);
        LAYOUT_IDS.put(R.layout.item_setting_header, 52);
        LAYOUT_IDS.put(R.layout.item_setting_normal, 53);
        LAYOUT_IDS.put(R.layout.item_strengh_selection, 54);
        LAYOUT_IDS.put(R.layout.item_timeline, 55);
        LAYOUT_IDS.put(R.layout.layout_group_avatar_big, 56);
        LAYOUT_IDS.put(R.layout.layout_group_avatar_small, 57);
        LAYOUT_IDS.put(R.layout.layout_group_member, 58);
        // Index 59 is the highest. It and indexes 51 to 58 are handled in the second switch block
        // of getDataBinder, not the first.
        LAYOUT_IDS.put(R.layout.layout_main_status, 59);
    }

    /**
     * Returns the mappers for layouts this one does not cover: the data binding library's base
     * adapters mapper and the mapper of another module's package. Each call builds a new list
     * holding two fresh instances.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixbevia.nextlibabc.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves the binding in three steps: index lookup, a check that a tag is present, then an
     * exact tag match for that index. Each index accepts exactly one tag, except 10 and 44, which
     * accept two layout variants each. Any other tag throws IllegalArgumentException naming the
     * layout and the tag received. A missing tag throws RuntimeException, and an id not in
     * LAYOUT_IDS returns null without reading the view at all.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Stays null on every path that reaches the final return; every successful match returns
        // directly from its case.
        ViewDataBinding binding = null;
        // SparseIntArray.get returns 0 for a key it does not hold. Every stored index is at least
        // 1, so 0 means no case here handles the layout.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Example: R.layout.dialog_crop maps to 6, so this block runs and case 6 is chosen. An id
        // for a layout outside the table maps to 0, and both blocks are skipped.
        if (localizedLayoutId > 0) {
            // The tag is the string that data binding places on the root of a binding layout,
            // naming the resource folder and the layout, such as "layout/dialog_crop_0". Comparing
            // it tells which variant of the layout was inflated.
            Object tag = view.getTag();
            // A root view without any tag cannot be matched to a variant, so the call fails here
            // instead of falling through to return null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only indexes 1 to 50 have cases in this switch. Indexes 51 to 59 match no case and
            // leave the switch without returning, continuing to the second block below.
            switch (localizedLayoutId) {
                case 1:
                    // Putting the literal on the left means equals is called on a known string. A
                    // tag that is not a String simply fails the match and reaches the throw.
                    if ("layout/dialog_add_time_0".equals(tag)) {
                        // The binding constructor receives the root view whose tag matched, and
                        // each call builds a new binding object.
                        return new DateTimePickerBinding(view);
                    }
                    // Reached when the layout id is known but the tag names a different layout or
                    // a folder variant this case does not accept. For example, the tag
                    // "layout/dialog_crop_0" arriving with the id of dialog_add_time ends up here.
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_add_time is invalid. Received: ", tag));
                case 2:
                    if ("layout/dialog_add_voice_0".equals(tag)) {
                        return new SeekBarDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_add_voice is invalid. Received: ", tag));
                case 3:
                    if ("layout/dialog_confirmation_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_confirmation is invalid. Received: ", tag));
                case 4:
                    if ("layout/dialog_create_avatar_0".equals(tag)) {
                        return new FriendPickerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_create_avatar is invalid. Received: ", tag));
                case 5:
                    if ("layout/dialog_create_group_member_0".equals(tag)) {
                        return new CreateChatBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_create_group_member is invalid. Received: ", tag));
                case 6:
                    if ("layout/dialog_crop_0".equals(tag)) {
                        return new DialogCropBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_crop is invalid. Received: ", tag));
                case 7:
                    if ("layout/dialog_detail_photo_0".equals(tag)) {
                        return new DetailPhotoBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_detail_photo is invalid. Received: ", tag));
                case 8:
                    if ("layout/dialog_edit_message_0".equals(tag)) {
                        return new EditMessageBinding2(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_message is invalid. Received: ", tag));
                case 9:
                    if ("layout/dialog_edit_name_avatar_0".equals(tag)) {
                        return new AvatarEditorBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_name_avatar is invalid. Received: ", tag));
                case 10:
                    // Index 10 has two accepted variants. The tag from the default layout folder
                    // gives ReactionActionBinding and is checked first.
                    if ("layout/dialog_emoji_reaction_0".equals(tag)) {
                        return new ReactionActionBinding(view);
                    }
                    // The "layout-land" prefix marks the landscape variant of the same layout,
                    // which gets its own binding class. Tags are compared exactly, so the order of
                    // these two checks does not change the result.
                    if ("layout-land/dialog_emoji_reaction_0".equals(tag)) {
                        return new ReactionActionListBinding(view);
                    }
            // Throws only after both variants fail, so a tag from any other resource folder is
            // rejected.
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_emoji_reaction is invalid. Received: ", tag));
                case 11:
                    if ("layout/dialog_exit_app_0".equals(tag)) {
                        return new ExitDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_exit_app is invalid. Received: ", tag));
                case 12:
                    if ("layout/dialog_ios_input_0".equals(tag)) {
                        return new TitleEditBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_ios_input is invalid. Received: ", tag));
                case 13:
                    if ("layout/dialog_media_message_type_0".equals(tag)) {
                        return new NativeFeatureDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_media_message_type is invalid. Received: ", tag));
                case 14:
                    if ("layout/dialog_pick_member_0".equals(tag)) {
                        return new ProgressListBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_pick_member is invalid. Received: ", tag));
                case 15:
                    if ("layout/dialog_pick_photo_0".equals(tag)) {
                        return new MediaTypeDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_pick_photo is invalid. Received: ", tag));
                case 16:
                    if ("layout/dialog_pick_sticker_0".equals(tag)) {
                        return new StickerPickerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_pick_sticker is invalid. Received: ", tag));
                case 17:
                    if ("layout/dialog_select_strengh_0".equals(tag)) {
                        return new ChatDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_select_strengh is invalid. Received: ", tag));
                case 18:
                    if ("layout/fragment_chat_list_0".equals(tag)) {
                        return new ChatListBinding2(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_chat_list is invalid. Received: ", tag));
                case 19:
                    if ("layout/fragment_confirmation_service_0".equals(tag)) {
                        return new FragmentConfirmationServiceBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_confirmation_service is invalid. Received: ", tag));
                case 20:
                    if ("layout/fragment_conversation_0".equals(tag)) {
                        return new ChatScreenBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_conversation is invalid. Received: ", tag));
                case 21:
                    if ("layout/fragment_home_app_0".equals(tag)) {
                        return new RecyclerItemBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_home_app is invalid. Received: ", tag));
                case 22:
                    if ("layout/fragment_my_photo_0".equals(tag)) {
                        return new MyPhotoBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_my_photo is invalid. Received: ", tag));
                case 23:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new StatusBarBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_settings is invalid. Received: ", tag));
                case 24:
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SimpleTextBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_splash is invalid. Received: ", tag));
                case 25:
                    if ("layout/fragment_terms_0".equals(tag)) {
                        return new WebScreenBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_terms is invalid. Received: ", tag));
                case 26:
                    if ("layout/item_action_popup_0".equals(tag)) {
                        return new ActionItemBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_action_popup is invalid. Received: ", tag));
                case 27:
                    if ("layout/item_album_0".equals(tag)) {
                        return new PhotoItemBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_album is invalid. Received: ", tag));
                case 28:
                    if ("layout/item_chat_list_0".equals(tag)) {
                        return new ConversationItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_chat_list is invalid. Received: ", tag));
                case 29:
                    if ("layout/item_home_0".equals(tag)) {
                        return new CardBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_home is invalid. Received: ", tag));
                case 30:
                    if ("layout/item_home_header_0".equals(tag)) {
                        return new NativeAdBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_home_header is invalid. Received: ", tag));
                case 31:
                    if ("layout/item_message_header_0".equals(tag)) {
                        return new ItemMessageHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_header is invalid. Received: ", tag));
                case 32:
                    if ("layout/item_message_media_0".equals(tag)) {
                        // The item_message layouts at indexes 31 to 38 each have their own index
                        // and binding class, so message layouts are told apart by layout id before
                        // the tag is checked.
                        return new ItemMessageMediaBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_media is invalid. Received: ", tag));
                case 33:
                    if ("layout/item_message_media_card_stack_0".equals(tag)) {
                        return new ReactionBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_media_card_stack is invalid. Received: ", tag));
                case 34:
                    if ("layout/item_message_media_couple_0".equals(tag)) {
                        return new MessageItemBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_media_couple is invalid. Received: ", tag));
                case 35:
                    if ("layout/item_message_media_multi_0".equals(tag)) {
                        return new ItemChatMessageBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_media_multi is invalid. Received: ", tag));
                case 36:
                    if ("layout/item_message_sticker_0".equals(tag)) {
                        return new MemberMessageBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_sticker is invalid. Received: ", tag));
                case 37:
                    if ("layout/item_message_text_0".equals(tag)) {
                        return new SentReceivedMessageBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_text is invalid. Received: ", tag));
                case 38:
                    if ("layout/item_message_voice_0".equals(tag)) {
                        return new ChatMessageBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_message_voice is invalid. Received: ", tag));
                case 39:
                    if ("layout/item_more_app_0".equals(tag)) {
                        return new NativeAdItemBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_more_app is invalid. Received: ", tag));
                case 40:
                    if ("layout/item_my_photo_0".equals(tag)) {
                        return new CheckableIconBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_my_photo is invalid. Received: ", tag));
                case 41:
                    if ("layout/item_photo_0".equals(tag)) {
                        return new AvatarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_photo is invalid. Received: ", tag));
                case 42:
                    if ("layout/item_photo_full_0".equals(tag)) {
                        return new IconBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_photo_full is invalid. Received: ", tag));
                case 43:
                    if ("layout/item_photo_header_0".equals(tag)) {
                        return new NativeAdLlBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_photo_header is invalid. Received: ", tag));
                case 44:
                    // Index 44 also accepts two variants. "layout-v26" is the folder used on API
                    // level 26 and above and gives ItemPickEmojiV26Binding; the plain "layout" tag
                    // gives ItemPickEmojiBinding.
                    if ("layout-v26/item_pick_emoji_0".equals(tag)) {
                        return new ItemPickEmojiV26Binding(view);
                    }
                    if ("layout/item_pick_emoji_0".equals(tag)) {
                        return new ItemPickEmojiBinding(view);
                    }
            // As with index 10, this throw is reached only when neither variant's tag matched.
            throw new IllegalArgumentException(Strings.concat("The tag for item_pick_emoji is invalid. Received: ", tag));
                case 45:
                    if ("layout/item_pick_header_0".equals(tag)) {
                        return new ItemTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_pick_header is invalid. Received: ", tag));
                case 46:
                    if ("layout/item_pick_image_0".equals(tag)) {
                        return new ChatIconBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_pick_image is invalid. Received: ", tag));
                case 47:
                    if ("layout/item_pick_member_0".equals(tag)) {
                        return new ItemChatAvatarBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_pick_member is invalid. Received: ", tag));
                case 48:
                    if ("layout/item_pick_name_0".equals(tag)) {
                        return new ItemAvatarNameBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_pick_name is invalid. Received: ", tag));
                case 49:
                    if ("layout/item_pick_sticker_0".equals(tag)) {
                        return new IconImageBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_pick_sticker is invalid. Received: ", tag));
                case 50:
                    if ("layout/item_preview_message_media_0".equals(tag)) {
                        return new VoicePreviewBinding(view);
                    }
                    // Last case of this block. A layout indexed above 50 reaches the end of this
                    // switch without a match and continues below.
                    throw new IllegalArgumentException(Strings.concat("The tag for item_preview_message_media is invalid. Received: ", tag));
            }
        }
        // The same index and the same null-tag rule apply here as above. For indexes 1 to 50,
        // control never gets this far, because each of those cases either returns or throws.
        // Reading the tag again gives the same value, since nothing in between changes the view.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Example: R.layout.item_reaction maps to 51, and the first switch has no case 51,
                // so control arrives here. The tag "layout/item_reaction_0" yields a
                // ReactionImageBinding, while "layout-land/item_reaction_0" throws with a message
                // ending in that tag.
                case 51:
                    if ("layout/item_reaction_0".equals(tag)) {
                        return new ReactionImageBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_reaction is invalid. Received: ", tag));
                case 52:
                    if ("layout/item_setting_header_0".equals(tag)) {
                        return new NativeAdSmallBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_setting_header is invalid. Received: ", tag));
                case 53:
                    if ("layout/item_setting_normal_0".equals(tag)) {
                        return new ValueRowBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_setting_normal is invalid. Received: ", tag));
                case 54:
                    if ("layout/item_strengh_selection_0".equals(tag)) {
                        return new CheckRowBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_strengh_selection is invalid. Received: ", tag));
                case 55:
                    if ("layout/item_timeline_0".equals(tag)) {
                        return new MessageMakerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_timeline is invalid. Received: ", tag));
                case 56:
                    if ("layout/layout_group_avatar_big_0".equals(tag)) {
                        return new ProfileAvatarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_group_avatar_big is invalid. Received: ", tag));
                case 57:
                    if ("layout/layout_group_avatar_small_0".equals(tag)) {
                        return new LayoutGroupAvatarSmallBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_group_avatar_small is invalid. Received: ", tag));
                case 58:
                    if ("layout/layout_group_member_0".equals(tag)) {
                        return new GroupMemberItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_group_member is invalid. Received: ", tag));
                // Index 59 is the highest value stored in LAYOUT_IDS, so this case closes the
                // range.
                case 59:
                    if ("layout/layout_main_status_0".equals(tag)) {
                        return new MainStatusBarBinding(view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_main_status is invalid. Received: ", tag));
            }
        }
        // Reached only when the lookup gave 0, because every index from 1 to 59 returns or throws
        // in one of the two switches. The value returned is therefore null.
        return binding;
    }

    /**
     * Takes the root views of a layout inflated as several views. Returns null for an empty array
     * and for any layout id not in the table. For a known id it throws if the first view has no
     * tag, and otherwise also returns null, so this overload never creates a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array has no first view to read a tag from, so the method returns before the
        // lookup and before indexing views[0].
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, giving 0 for ids outside the table.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every known id whose first view has a tag, as well as for unknown ids.
        return null;
    }
}
