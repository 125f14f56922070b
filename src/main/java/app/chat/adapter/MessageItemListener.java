/*
 * Handles a tap inside a message row in one of two modes fixed at construction. Mode 0 passes the
 * tap to the adapter's own item listener, along with the row's left or right recycler view and its
 * message. Any other mode flips the message's selection and recounts the selected messages. It
 * then enables the conversation screen's more button only when at least one message is selected,
 * and asks the adapter to redraw the row. onItemClick is the entry point, and it passes its
 * position argument on as handleClick's side.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.conversation.ScreenHolder;
import app.binding.AbstractConversationItemBinding;
import app.binding.ConversationBinding;
import recycler.OnItemClickListener;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemListener implements OnItemClickListener {
    public final int type;
    public final MessageAdapter adapter;
    public final CarouselHolder holder;

    public MessageItemListener(MessageAdapter adapter, CarouselHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void handleClick(View view, int side, String item) {
        int i = this.type;
        MessageAdapter adapter = this.adapter;
        CarouselHolder holder = this.holder;
        switch(i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        OnItemClickListener listener = adapter.itemClickListener;
        // With no item listener set on the adapter, a mode 0 tap does nothing.
        if (listener != null) {
            // Side 0 picks the left recycler view; any other value picks the right one.
            View recycler = ((AbstractConversationItemBinding)holder.binding).m.findViewById(side == 0 ? R.id.leftRecyclerview : R.id.rightRecyclerview);
            Intrinsics.checkNotNullExpressionValue(recycler, "binding.root.findViewByI\u2026                        )");
            // The position is read from the holder at click time, so it follows the row if it has
            // moved since it was bound.
            listener.onItemClick(holder.getAbsoluteAdapterPosition(), recycler, adapter.messages.get(holder.getAbsoluteAdapterPosition()));
        }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        ((Message)adapter.messages.get(holder.getAbsoluteAdapterPosition())).selected = ((Message)adapter.messages.get(holder.getAbsoluteAdapterPosition())).selected ^ true;
        ArrayList<Message> arrayList = adapter.messages;
        boolean bl = arrayList instanceof Collection;
        int i1 = 0;
        // An empty list skips the loop and leaves the count at 0, which disables the button below;
        // for example, deselecting the only selected message also gives 0.
        if (!(bl && ((Collection)arrayList).isEmpty())) {
            Iterator<Message> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Message message = iterator.next();
                // If the count wraps past Integer.MAX_VALUE, this ends in throwCountOverflow.
                if (message.selected && ++i1 < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        ScreenHolder screenHolder = adapter.reactionListener;
        // Without a reaction listener the button is left as it was, but the row is still redrawn.
        if (screenHolder != null) {
            int i2 = ConversationScreen.DEFAULT_FLAG;
            ((ConversationBinding) screenHolder.screen.getBinding()).btMore.setEnabled(i1 > 0);
        }
        // Redrawing the row lets its binding show the flipped selected flag.
        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                break;
        }
        
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        // Both branches make the same call; handleClick does the switch on type itself.
        switch(type) {
            case 0: {
                handleClick(view, position, (String)item);
                break;
            }
            default: {
                handleClick(view, position, (String)item);
                break;
            }
        }
    }
}
