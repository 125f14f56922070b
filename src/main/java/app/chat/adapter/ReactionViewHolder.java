/*
 * Wraps one stacked media card and looks up its reaction image and left reaction view once, at
 * construction, so binding does not search the view tree again.
 */
package app.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.text.message.conversation.prank.R;

import app.binding.RoundedAvatarBinding;
import binding.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionViewHolder extends BindingViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final CardStackAdapter adapter;
    public final ImageView reactionImage;
    public final View reactionLeftView;

    public ReactionViewHolder(CardStackAdapter adapter, RoundedAvatarBinding roundedAvatarBinding) {
        super(roundedAvatarBinding);
        this.adapter = adapter;
        ImageView imageView = (ImageView) roundedAvatarBinding.m.findViewById(R.id.imMessageReaction);
        // A layout without imMessageReaction or leftReaction fails here, when the holder is
        // created, rather than later while a card is bound.
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.root.findViewById(R.id.imMessageReaction)");
        this.reactionImage = imageView;
        View findViewById = roundedAvatarBinding.m.findViewById(R.id.leftReaction);
        Intrinsics.checkNotNullExpressionValue(findViewById, "binding.root.findViewById(R.id.leftReaction)");
        this.reactionLeftView = findViewById;
    }
}
