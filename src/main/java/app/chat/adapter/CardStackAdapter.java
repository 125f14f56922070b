/*
 * Shows a message's media files as a stack of rounded cards in a RecyclerView list. setMedia
 * stores the display flags on the adapter and then hands the file paths to setItems. Each
 * ReactionViewHolder keeps this adapter, so onBindViewHolder reads the flags through the holder
 * while binding a card. Each card loads its file with Glide, shows a badge for videos, draws a
 * reaction border from stackSize and sends avatar taps to a ViewClickListener for its position.
 */
package app.chat.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.text.message.conversation.prank.R;

import app.binding.RoundedAvatarBinding;
import recycler.BaseRecyclerAdapter;
import recycler.OnItemClickListener;
import app.pickname.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CardStackAdapter extends BaseRecyclerAdapter {
    public boolean selectionMode;
    public boolean showCaption;
    public int stackSize = 1;
    public boolean inverted;
    public OnItemClickListener clickListener;

    /** The listener of a card's click in selection mode. */
    public OnItemClickListener getStateListener() {
        return itemClickListener;
    }

    public void setStateListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Shows the media of one message: a play badge for videos, its reaction on the cards, the
     * side it was sent from and whether the list is in selection mode.
     */
    public void setMedia(boolean isVideo, java.util.List<String> paths, int reaction, boolean isLeft,
            boolean isSelectionMode) {
        showCaption = isVideo;
        // The reaction value is kept as stackSize: it selects the border that setBorder draws and,
        // when it is exactly 1, hides the left reaction view.
        stackSize = reaction;
        inverted = isLeft;
        selectionMode = isSelectionMode;
        // The flags are stored before the items change, so any row bound after this call reads
        // this message's values.
        setItems(paths);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ReactionViewHolder) {
            ReactionViewHolder reactionViewHolder = (ReactionViewHolder) holder;
            RoundedAvatarBinding roundedAvatarBinding = (RoundedAvatarBinding) reactionViewHolder.binding;
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(roundedAvatarBinding.avatar);
            CardStackAdapter cardStackAdapter = reactionViewHolder.adapter;
            // Each item is a file path string, and the file is read only when Glide loads it; a
            // missing or unreadable file shows ic_default_photo through the error drawable.
            File file = new File((String) cardStackAdapter.items.get(i));
            requestManager.getClass();
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(file).placeholder(R.drawable.ic_default_photo).error(R.drawable.ic_default_photo);
            RoundedImageView roundedImageView = roundedAvatarBinding.avatar;
            requestBuilder.into(roundedImageView);
            // 0 and 8 are View.VISIBLE and View.GONE, so on image cards the play badge takes no
            // space.
            roundedAvatarBinding.badge.setVisibility(cardStackAdapter.showCaption ? 0 : 8);
            BindingAdapters.setBorder(reactionViewHolder.reactionImage, true, cardStackAdapter.stackSize);
            // Example: a stackSize of 1 hides the left reaction view, and 2 or any other value
            // shows it.
            reactionViewHolder.reactionLeftView.setVisibility(cardStackAdapter.stackSize == 1 ? 8 : 0);
            roundedImageView.setOnClickListener(new ViewClickListener(cardStackAdapter, i, 8));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i2 = RoundedAvatarBinding.DEFAULT_TAG;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        RoundedAvatarBinding roundedAvatarBinding = (RoundedAvatarBinding) androidx.databinding.ViewDataBinding.O(from, R.layout.item_message_media_card_stack, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(roundedAvatarBinding, "inflate(\n            Lay\u2026          false\n        )");
        // Every view type gets the same card layout, so the type argument is never read.
        return new ReactionViewHolder(this, roundedAvatarBinding);
    }
}
