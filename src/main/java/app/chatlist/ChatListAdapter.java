/*
 * Binds each chat in the adapter's items list to one conversation row, filling in the name,
 * preview text, time, avatar and status icons, and attaching a click listener. onCreateViewHolder
 * inflates the item_chat_list layout into a binding and wraps it in a ChatViewHolder that points
 * back to this adapter. onBindViewHolder then reads every value through that back-reference, from
 * the adapter's items at the given position and from its selectionMode flag. The preview line is
 * chosen from the kind of the chat's last message, and falls back to a name-based placeholder when
 * there is none.
 */
package app.chatlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConversationItemBinding;
import app.binding.ConversationItemBindingImpl;
import app.chat.list.ChatListRef;
import app.pickname.ViewClickListener;

import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import app.chat.adapter.BindingAdapters;

import recycler.BaseRecyclerAdapter;

import types.MessageKind;

import kotlin.jvm.internal.Intrinsics;


public final class ChatListAdapter extends BaseRecyclerAdapter {
    /**
     * Read only while a row is being bound. When true, the check image is shown and setOnline
     * receives true; when false, the check image is GONE. A change therefore reaches only rows
     * that are bound after it.
     */
    public boolean selectionMode;
    public ChatListRef selectionListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Fails with an exception at once if the holder is null, before any cast is attempted.
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only ChatViewHolder rows are filled in; a holder of any other type is left untouched.
        if (holder instanceof ChatViewHolder) {
            ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
            ConversationItemBinding conversationItemBinding = (ConversationItemBinding) chatViewHolder.binding;
            // True only for position 0, so only the first row gets this flag set.
            Boolean isFirst = i == 0;
            ConversationItemBindingImpl conversationItemBindingImpl = (ConversationItemBindingImpl) conversationItemBinding;
            conversationItemBindingImpl.isMuted = isFirst;
            // The dirty bit is set while holding the binding's own monitor, so it cannot
            // interleave with other code that locks the same binding to update its flags.
            synchronized (conversationItemBindingImpl) {
                conversationItemBindingImpl.dirtyFlags |= 1L;
            }
            // Android visibility codes: 8 is GONE, which removes the view from layout, 4 is
            // INVISIBLE, which keeps its space, and 0 is VISIBLE.
            int gone = 8;
            conversationItemBindingImpl.B(8);
            conversationItemBindingImpl.T();
            ((ConversationItemBinding) chatViewHolder.binding).setOnline(chatViewHolder.adapter.selectionMode);
            TextView textView = ((ConversationItemBinding) chatViewHolder.binding).nameText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
            BindingAdapters.bindName(textView, (ChatModel) chatViewHolder.adapter.items.get(i));
            ((ConversationItemBinding) chatViewHolder.binding).statusIcon.setVisibility(((ChatModel) chatViewHolder.adapter.items.get(i)).getMuted() ? 0 : 4);
            ImageView imageView = ((ConversationItemBinding) chatViewHolder.binding).iconView;
            int iconVisibility;
            // The icon is visible only when a last message exists, was sent by this side and has
            // been read. For example, a received message, or a sent message not yet read, both
            // give 4 (INVISIBLE), as does having no message.
            if (((ChatModel) chatViewHolder.adapter.items.get(i)).lastMessage != null) {
                Message message = ((ChatModel) chatViewHolder.adapter.items.get(i)).lastMessage;
                Intrinsics.checkNotNull(message);
                if (message.getFromMe()) {
                    Message message2 = ((ChatModel) chatViewHolder.adapter.items.get(i)).lastMessage;
                    Intrinsics.checkNotNull(message2);
                    if (message2.getRead()) {
                        iconVisibility = 0;
                    } else {
                        iconVisibility = 4;
                    }
                } else {
                    iconVisibility = 4;
                }
            } else {
                iconVisibility = 4;
            }
            imageView.setVisibility(iconVisibility);
            ((ConversationItemBinding) chatViewHolder.binding).unreadIcon.setVisibility(chatViewHolder.adapter.selectionMode ? 0 : gone);
            ImageView imCheck = ((ConversationItemBinding) chatViewHolder.binding).unreadIcon;
            Intrinsics.checkNotNullExpressionValue(imCheck, "binding.imCheck");
            // The chat model is passed along so the check image can reflect that chat's own state.
            BindingAdapters.bindCheck(imCheck, (ChatModel) chatViewHolder.adapter.items.get(i));
            ConversationItemBinding conversationItemBinding2 = (ConversationItemBinding) chatViewHolder.binding;
            TextView messageText = conversationItemBinding2.messageText;
            // Every string and plural resource below is resolved with this context.
            Context context = conversationItemBinding2.m.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            ChatModel chatModel = (ChatModel) chatViewHolder.adapter.items.get(i);
            Intrinsics.checkNotNullParameter(chatModel, "chatModel");
            Message lastMessage = chatModel.lastMessage;
            String string;
            // With no last message, the preview is the empty_last_message text formatted with the
            // chat name, or with the chat_name string when the name is null.
            if (lastMessage == null) {
                Object[] formatArgs = new Object[1];
                String name = chatModel.name;
                if (name == null) {
                    name = context.getString(R.string.chat_name);
                    Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.chat_name)");
                }
                formatArgs[0] = name;
                string = context.getString(R.string.empty_last_message, formatArgs);
            } else {
                // Only classifier results 1 to 4 get a type-specific preview; any other value
                // reuses the same placeholder as a chat with no message.
                switch (MessageKind.classify(lastMessage.type)) {
                    case 1: {
                        Message message = chatModel.lastMessage;
                        Intrinsics.checkNotNull(message);
                        string = message.getText();
                        break;
                    }
                    case 2: {
                        Message message = chatModel.lastMessage;
                        Intrinsics.checkNotNull(message);
                        // Video and image attachments use separate plural resources. The
                        // attachment count both picks the plural form and fills the placeholder:
                        // with 3 attachments, the English "other" form is used and shows 3.
                        if (message.getVideo()) {
                            Resources resources = context.getResources();
                            Message message2 = chatModel.lastMessage;
                            Intrinsics.checkNotNull(message2);
                            int size = message2.attachments.size();
                            Object[] formatArgs = new Object[1];
                            Message message3 = chatModel.lastMessage;
                            Intrinsics.checkNotNull(message3);
                            formatArgs[0] = Integer.valueOf(message3.attachments.size());
                            string = resources.getQuantityString(R.plurals.attachment_video, size, formatArgs);
                        } else {
                            Resources resources = context.getResources();
                            Message message2 = chatModel.lastMessage;
                            Intrinsics.checkNotNull(message2);
                            int size = message2.attachments.size();
                            Object[] formatArgs = new Object[1];
                            Message message3 = chatModel.lastMessage;
                            Intrinsics.checkNotNull(message3);
                            formatArgs[0] = Integer.valueOf(message3.attachments.size());
                            string = resources.getQuantityString(R.plurals.attachment_image, size, formatArgs);
                        }
                        break;
                    }
                    case 3:
                        // Stickers and voice messages are always described with a fixed count of
                        // 1, whatever the message holds.
                        string = context.getString(R.string.last_message_sticker, Integer.valueOf(1));
                        break;
                    case 4:
                        string = context.getString(R.string.last_message_voice, Integer.valueOf(1));
                        break;
                    default: {
                        Object[] formatArgs = new Object[1];
                        String name = chatModel.name;
                        if (name == null) {
                            name = context.getString(R.string.chat_name);
                            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.chat_name)");
                        }
                        formatArgs[0] = name;
                        string = context.getString(R.string.empty_last_message, formatArgs);
                        break;
                    }
                }
            }
            messageText.setText(string);
            TextView tvDateTime = ((ConversationItemBinding) chatViewHolder.binding).dateText;
            Intrinsics.checkNotNullExpressionValue(tvDateTime, "binding.tvDateTime");
            ChatModel chatModel2 = (ChatModel) chatViewHolder.adapter.items.get(i);
            String dateText;
            // A null item gets the current time, so the date field is never left blank; otherwise
            // the chat's stored timestamp is formatted.
            if (chatModel2 != null) {
                Context dateContext = tvDateTime.getContext();
                Intrinsics.checkNotNullExpressionValue(dateContext, "context");
                dateText = BindingAdapters.formatTimestamp(chatModel2.timestamp, dateContext);
            } else {
                Context dateContext = tvDateTime.getContext();
                Intrinsics.checkNotNullExpressionValue(dateContext, "context");
                dateText = BindingAdapters.formatTimestamp(System.currentTimeMillis(), dateContext);
            }
            tvDateTime.setText(dateText);
            ((ConversationItemBinding) chatViewHolder.binding).avatarView.setChatModel((ChatModel) chatViewHolder.adapter.items.get(i));
            View contentLayout = ((ConversationItemBinding) chatViewHolder.binding).contentLayout;
            ChatListAdapter adapter = chatViewHolder.adapter;
            // The position is fixed when the row is bound; 9 is passed through unchanged to the
            // listener.
            contentLayout.setOnClickListener(new ViewClickListener(adapter, i, 9));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is never used: it is overwritten with the layout id, so every row
        // gets the same conversation layout.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultId = ConversationItemBinding.defaultVisibility;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        i = R.layout.item_chat_list;
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        ConversationItemBinding conversationItemBinding = (ConversationItemBinding) ViewDataBinding.inflateInternal(from, i, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(conversationItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ChatViewHolder(this, conversationItemBinding);
    }
}
