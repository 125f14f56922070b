package app.chat.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.text.message.conversation.prank.R;

import app.binding.RoundedAvatarBinding;
import ui.BindingAdapters;
import recycler.BaseRecyclerAdapter;
import recycler.ItemClickListener;
import app.pickname.ViewClickListener;
import intrinsics.Intrinsics;

import java.io.File;

/**
 * Adapter whose items are file path strings, shown as rounded avatars with a shared caption and
 * stack setting.
 */
public final class CardStackAdapter extends BaseRecyclerAdapter {
    public boolean showTimestamp;
    public boolean showCaption;
    /**
     * Starts at 1, so the left reaction view stays hidden until the stack size is changed.
     */
    public int stackSize = 1;
    public boolean showBorder;
    public ItemClickListener clickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ReactionViewHolder) {
            ReactionViewHolder reactionViewHolder = (ReactionViewHolder) holder;
            RoundedAvatarBinding roundedAvatarBinding = (RoundedAvatarBinding) reactionViewHolder.binding;
            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(roundedAvatarBinding.avatar);
            CardStackAdapter cardStackAdapter = reactionViewHolder.adapter;
            // Items must be Strings holding file paths; anything else fails this cast during bind.
            File file = new File((String) cardStackAdapter.items.get(i));
            requestManager.getClass();
            // The default photo drawable is set on the request twice before it is loaded into the
            // avatar view.
            com.bumptech.glide.l_2 requestBuilder = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) new com.bumptech.glide.l_2(requestManager.c, requestManager, Drawable.class, requestManager.d).E(file).k(R.drawable.ic_default_photo)).f(R.drawable.ic_default_photo);
            RoundedImageView roundedImageView = roundedAvatarBinding.avatar;
            requestBuilder.B(roundedImageView);
            // The badge follows the adapter-wide caption flag, so all rows change together.
            roundedAvatarBinding.badge.setVisibility(cardStackAdapter.showCaption ? 0 : 8);
            BindingAdapters.setBorder(reactionViewHolder.reactionImage, true, cardStackAdapter.stackSize);
            // A stack size of 1 hides the left view; any other value shows it.
            reactionViewHolder.reactionLeftView.setVisibility(cardStackAdapter.stackSize == 1 ? 8 : 0);
            // Kind 8 tells the shared ViewClickListener which adapter and action this click
            // belongs to.
            roundedImageView.setOnClickListener(new ViewClickListener(cardStackAdapter, i, 8));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i2 = RoundedAvatarBinding.DEFAULT_TAG;
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Every row uses the same card stack layout, whatever the view type.
        RoundedAvatarBinding roundedAvatarBinding = (RoundedAvatarBinding) androidx.databinding.g_2.O(from, R.layout.item_message_media_card_stack, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(roundedAvatarBinding, "inflate(\n            Lay\u2026          false\n        )");
        return new ReactionViewHolder(this, roundedAvatarBinding);
    }
}
