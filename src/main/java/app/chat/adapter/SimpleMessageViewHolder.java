/*
 * Holds a chat row binding and the adapter it belongs to, without binding any message data itself.
 */
package app.chat.adapter;

import binding.BindingViewHolder;

import app.binding.ChatRowBinding;

public final class SimpleMessageViewHolder extends BindingViewHolder {
    public static final int NONE;

    public final MessageAdapter adapter;

    static {
        NONE = 0;
    }

    public SimpleMessageViewHolder(MessageAdapter adapter, ChatRowBinding binding) {
        super(binding);
        this.adapter = adapter;
    }
}
