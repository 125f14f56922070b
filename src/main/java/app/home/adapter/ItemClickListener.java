/*
 * Routes a click by kind. Kinds 0 and 1 open the URL of the AdsModel at position in the
 * HomeAppsAdapter's items. Any other kind, which the MessageAdapter constructor sets, handles a
 * message row: outside selection mode the click goes to the adapter's itemClickListener with the
 * matching bubble view, and in selection mode the message's selected flag is toggled, btMore is
 * enabled only while something is selected, and the row is redrawn. holder and adapter are stored
 * as Object and cast by kind, so kind must match the types passed in.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.Message;

import app.binding.ConversationBinding;
import app.binding.RatingDialogBinding;

import app.chat.adapter.MessageAdapter;
import app.chat.adapter.MessageViewHolder;
import app.chat.conversation.ScreenHolder;

import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;

import common.Utils;

import kotlin.collections.CollectionsKt;

import recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;


public final class ItemClickListener implements View.OnClickListener {

    /**
     * Cast back by kind: to AdViewHolder and HomeAppsAdapter for kinds 0 and 1, and to
     * MessageViewHolder and MessageAdapter otherwise.
     */
    public final Object holder, adapter;
    /**
     * Captured at construction and used at click time to index the adapter's lists, so it must
     * still be in range then.
     */
    public final int position;
    public final int kind;

    public ItemClickListener(
        AdViewHolder holder, HomeAppsAdapter adapter, int position, int kind) {
        this.kind = kind;

        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    public ItemClickListener(
        MessageAdapter adapter, int position,
        MessageViewHolder holder) {
        // This constructor always sets kind 2, so message clicks take the default branch.
        kind = 2;

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kinds 0 and 1 run the same steps.
            case 0 -> {
                AdViewHolder viewHolder1 = (AdViewHolder) holder;
                HomeAppsAdapter adapter1 = (HomeAppsAdapter) adapter;
                Context context = ((RatingDialogBinding) viewHolder1.binding).button.getContext();
                Utils.openUrl(context, ((AdsModel) adapter1.items.get(position)).getUrl());
                break;
            }
            case 1 -> {
                AdViewHolder viewHolder = (AdViewHolder) holder;
                HomeAppsAdapter adapter2 = (HomeAppsAdapter) adapter;
                Context context2 = ((RatingDialogBinding) viewHolder.binding).button.getContext();
                Utils.openUrl(context2, ((AdsModel) adapter2.items.get(position)).getUrl());
                break;
            }
            default -> {
                MessageAdapter messageAdapter = (MessageAdapter) adapter;
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                if (!messageAdapter.isSelectionMode) {
                    // Incoming messages use leftMessage with getLeftBorderType, and others use
                    // rightMessage with getRightBorderType; the listener receives the view found
                    // by that id inside the bubble.
                    if (messageAdapter.messages.get(position).incoming) {
                        OnItemClickListener messageActionListener = messageAdapter.itemClickListener;
                        // With no listener set, the click does nothing.
                        if (messageActionListener != null) {
                            View messageView = messageViewHolder.leftMessage.findViewById(
                                messageViewHolder.getLeftBorderType());
                            // Passes the adapter's items entry at the same position, not the
                            // Message from messages.
                            messageActionListener.onItemClick(
                                position, messageView, messageAdapter.items.get(position));
                        }
                    } else {
                        OnItemClickListener messageActionListener = messageAdapter.itemClickListener;
                        if (messageActionListener != null) {
                            View messageView = messageViewHolder.rightMessage.findViewById(
                                messageViewHolder.getRightBorderType());
                            messageActionListener.onItemClick(
                                position, messageView, messageAdapter.items.get(position));
                        }
                    }
                } else {
                    // Toggle the selection and enable the action button while anything is selected.
                    ArrayList<Message> list = messageAdapter.messages;
                    Message message = list.get(position);
                    boolean wasSelected = list.get(position).selected;
                    boolean hasSelection = true;
                    message.selected = !wasSelected;
                    int selectedCount = 0;
                    // Counts selected messages after the toggle, so deselecting the only selected
                    // one gives 0 and disables btMore; the overflow branch only runs past
                    // Integer.MAX_VALUE and throws.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator<Message> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().selected && (selectedCount = selectedCount + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    ScreenHolder screenHolder = messageAdapter.reactionListener;

                    // Without a reactionListener the button state is left alone, but the row still
                    // redraws.
                    if (screenHolder != null) {
                        int flags = ConversationScreen.DEFAULT_FLAG;
                        ConversationBinding binding = screenHolder.screen.getBinding();
                        if (selectedCount <= 0) {
                            hasSelection = false;
                        }
                        binding.btMore.setEnabled(hasSelection);
                    }
                    messageAdapter.notifyItemChanged(position);
                }
                break;

            }
        }

    }
}
