/*
 * Holds one conversation row's binding together with the adapter that created it, so the binding
 * code can reach that adapter's items and selectionMode.
 */
package app.chatlist;

import app.binding.ConversationItemBinding;

import binding.BindingViewHolder;

public final class ChatViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE_CHAT;
    public final ChatListAdapter adapter;

    static {
        VIEW_TYPE_CHAT = 0;
    }

    public ChatViewHolder(ChatListAdapter adapter, ConversationItemBinding conversationItemBinding) {
        super(conversationItemBinding);
        this.adapter = adapter;
    }
}
