/*
 * Lays out a conversation's messages in a RecyclerView list, one row per Message. getItemViewType
 * derives a view type from each message's type and, for media messages, from how many attachments
 * it has. onCreateViewHolder maps that view type to a layout and a holder class. onBindViewHolder
 * fills the header row itself and hands its position to each of the other listed holders through
 * bindMessage. Holders are built with this adapter, so their code reaches the shared items, the
 * header text source and the click listener through it.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import app.binding.AbstractConversationDetailBinding;
import app.binding.AbstractConversationItemBinding;
import app.binding.BubbleMessageBaseBinding;
import app.binding.ChatRowBinding;
import app.binding.ImageGridBinding;
import app.binding.ItemMessageMediaBindingBase;
import app.binding.VoiceMessageBaseBinding;
import app.chat.conversation.ScreenHolder;
import app.pickname.ViewClickListener;
import recycler.BaseRecyclerAdapter;
import recycler.OnItemClickListener;
import app.common.ChatDependencies;
import kotlin.jvm.internal.Intrinsics;
import prefs.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public final class MessageAdapter extends BaseRecyclerAdapter {
    /**
     * Source of the header text: its getText() result is shown as the name above the row at
     * position 0.
     */
    public final AnalyticsTracker textProvider;
    public final Point screenSize;
    public boolean isSelectionMode;
    public ScreenHolder reactionListener;
    /** The items, as the messages they are. */
    @SuppressWarnings("unchecked")
    public final ArrayList<Message> messages = (ArrayList<Message>) (ArrayList) items;

    @Override
    public final int getItemViewType(int i) {
        int i2;
        ArrayList arrayList = this.items;
        if (((Message) arrayList.get(i)).type == 3) {
            // Media messages pick their layout by how many items they carry.
            List list = ((Message) arrayList.get(i)).attachments;
            // One attachment gives 2, the single media bubble; two give 1001; any other count,
            // including zero or three and more, gives 1002. Example: three photos give 1002, which
            // onCreateViewHolder turns into a CarouselHolder.
            i2 = list.size() != 1 ? list.size() != 2 ? 1002 : 1001 : 2;
        } else {
            // Every other message type is mapped by ChatDependencies.getViewType.
            i2 = ChatDependencies.getViewType(((Message) arrayList.get(i)).type);
        }
        return i2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SimpleMessageViewHolder) {
            SimpleMessageViewHolder simpleMessageViewHolder = (SimpleMessageViewHolder) holder;
            ChatRowBinding chatRowBinding = (ChatRowBinding) simpleMessageViewHolder.binding;
            // A tap on the header row goes through a ViewClickListener of kind 7 for this
            // position.
            chatRowBinding.rootLayout.setOnClickListener(new ViewClickListener(simpleMessageViewHolder.adapter, i, 7));
            View rightBar = chatRowBinding.rightBar;
            View leftBar = chatRowBinding.leftBar;
            TextView nameView = chatRowBinding.nameView;
            // Only position 0 shows the name and both bars. Every other position sets them GONE
            // explicitly, because a row first bound at position 0 may be recycled further down the
            // list and would otherwise keep them visible.
            if (i == 0) {
                nameView.setVisibility(0);
                leftBar.setVisibility(0);
                rightBar.setVisibility(0);
                nameView.setText(simpleMessageViewHolder.adapter.textProvider.getText());
            } else {
                nameView.setVisibility(8);
                leftBar.setVisibility(8);
                rightBar.setVisibility(8);
            }
            Context context = chatRowBinding.m.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // The time shown is the one stored on the message at this position, formatted with the
            // row's own context.
            SpannableString spannable = BindingAdapters.formatTime(context, ((Message) ((SimpleMessageViewHolder) holder).adapter.items.get(i)).time, true);
            chatRowBinding.timeView.setText(spannable);
            return;
        }
        // The remaining holders bind themselves from the position; a holder of none of the listed
        // classes is left unbound.
        if (holder instanceof TextMessageViewHolder) {
            ((TextMessageViewHolder) holder).bindMessage(i);
            return;
        }
        if (holder instanceof AudioMessageViewHolder) {
            ((AudioMessageViewHolder) holder).bindMessage(i);
            return;
        }
        if (holder instanceof BubbleMediaHolder) {
            ((BubbleMediaHolder) holder).bindMessage(i);
            return;
        }
        if (holder instanceof LeftMediaHolder) {
            ((LeftMediaHolder) holder).bindMessage(i);
        } else if (holder instanceof CarouselHolder) {
            ((CarouselHolder) holder).bindMessage(i);
        } else if (holder instanceof StickerHolder) {
            ((StickerHolder) holder).bindMessage(i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MessageAdapter messageAdapter = this;
        // View type 0 is the header row; the checks below choose layouts for 4, 2, 3, 1001 and
        // 1002.
        if (i != 0) {
            if (i == 4) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                int i2 = VoiceMessageBaseBinding.BINDING_VERSION;
                DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
                VoiceMessageBaseBinding voiceMessageBaseBinding = (VoiceMessageBaseBinding) androidx.databinding.ViewDataBinding.O(from, R.layout.item_message_voice, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(voiceMessageBaseBinding, "inflate(\n               \u2026lse\n                    )");
                return new AudioMessageViewHolder(messageAdapter, voiceMessageBaseBinding);
            }
            if (i == 2) {
                LayoutInflater from2 = LayoutInflater.from(parent.getContext());
                int i3 = ItemMessageMediaBindingBase.DEFAULT_FLAGS;
                DataBinderMapperImpl mapper2 = androidx.databinding.DataBindingUtil.sMapper;
                ItemMessageMediaBindingBase mediaMessageBinding = (ItemMessageMediaBindingBase) androidx.databinding.ViewDataBinding.O(from2, R.layout.item_message_media, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(mediaMessageBinding, "inflate(\n               \u2026lse\n                    )");
                return new BubbleMediaHolder(messageAdapter, mediaMessageBinding);
            }
            if (i == 3) {
                LayoutInflater from3 = LayoutInflater.from(parent.getContext());
                int i4 = AbstractConversationDetailBinding.NO_FLAGS;
                DataBinderMapperImpl mapper3 = androidx.databinding.DataBindingUtil.sMapper;
                AbstractConversationDetailBinding abstractConversationDetailBinding = (AbstractConversationDetailBinding) androidx.databinding.ViewDataBinding.O(from3, R.layout.item_message_sticker, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(abstractConversationDetailBinding, "inflate(\n               \u2026lse\n                    )");
                return new StickerHolder(messageAdapter, abstractConversationDetailBinding);
            }
            // 1001 comes from a media message with two attachments and uses
            // item_message_media_couple.
            if (i == 1001) {
                LayoutInflater from4 = LayoutInflater.from(parent.getContext());
                int i5 = ImageGridBinding.BINDING_VERSION;
                DataBinderMapperImpl mapper4 = androidx.databinding.DataBindingUtil.sMapper;
                ImageGridBinding imageGridBinding = (ImageGridBinding) androidx.databinding.ViewDataBinding.O(from4, R.layout.item_message_media_couple, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(imageGridBinding, "inflate(\n               \u2026lse\n                    )");
                return new LeftMediaHolder(messageAdapter, imageGridBinding);
            }
            // 1002 covers media messages whose attachment count is neither one nor two.
            if (i == 1002) {
                LayoutInflater from5 = LayoutInflater.from(parent.getContext());
                int i6 = AbstractConversationItemBinding.NO_FLAGS;
                DataBinderMapperImpl mapper5 = androidx.databinding.DataBindingUtil.sMapper;
                AbstractConversationItemBinding abstractConversationItemBinding = (AbstractConversationItemBinding) androidx.databinding.ViewDataBinding.O(from5, R.layout.item_message_media_multi, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(abstractConversationItemBinding, "inflate(\n               \u2026lse\n                    )");
                return new CarouselHolder(messageAdapter, abstractConversationItemBinding);
            }
            // Fallback: any view type not matched above, including any other value getViewType
            // returns, gets the text bubble layout.
            LayoutInflater from6 = LayoutInflater.from(parent.getContext());
            int i7 = BubbleMessageBaseBinding.BINDING_VERSION;
            DataBinderMapperImpl mapper6 = androidx.databinding.DataBindingUtil.sMapper;
            BubbleMessageBaseBinding bubbleMessageBaseBinding = (BubbleMessageBaseBinding) androidx.databinding.ViewDataBinding.O(from6, R.layout.item_message_text, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(bubbleMessageBaseBinding, "inflate(\n               \u2026lse\n                    )");
            return new TextMessageViewHolder(messageAdapter, bubbleMessageBaseBinding);
        }
        LayoutInflater from7 = LayoutInflater.from(parent.getContext());
        int i8 = ChatRowBinding.BINDING_VERSION;
        DataBinderMapperImpl mapper7 = androidx.databinding.DataBindingUtil.sMapper;
        ChatRowBinding chatRowBinding = (ChatRowBinding) androidx.databinding.ViewDataBinding.O(from7, R.layout.item_message_header, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(chatRowBinding, "inflate(\n               \u2026lse\n                    )");
        return new SimpleMessageViewHolder(messageAdapter, chatRowBinding);
    }

    /** The listener of a tap on a message (the adapter's item listener). */
    public OnItemClickListener getClickListener() {
        return itemClickListener;
    }

    public void setClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows the messages of the conversation. */
    public void setMessages(List<?> list) {
        // The list is passed unchanged to setItems; the messages field sees its entries only while
        // items still refers to the same list object.
        setItems(list);
    }

    public MessageAdapter(Point point, AnalyticsTracker analyticsTracker) {
        // Both values are kept for the life of the adapter; textProvider supplies the header name
        // shown at position 0.
        this.screenSize = point;
        this.textProvider = analyticsTracker;
    }
}
