/*
 * Builds the avatar dialog's grid from one chat model and two resource arrays, emojis and colours.
 * Position alone decides both the layout and what a cell shows. The first three rows are fixed,
 * and every later row is one emoji. A tap hands the choice to the ChatActionHandler without
 * changing the model itself.
 */
package app.chat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarImageBinding;
import app.binding.ChatIconBinding;

import binding.BindingViewHolder;

import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import toast.AppUtils;

/**
 * The choices of the avatar dialog: 0 the gallery (item_pick_image), 1 initials on the model's
 * background (item_pick_emoji), 2 the emoji header (item_pick_header), then one emoji on a preset
 * colour per entry of emojis and colors. A tap goes to handler.onResult: 0 the gallery, 1 the name
 * avatar dialog, 2 the emoji (its colour as the index, the emoji as the path).
 */
public final class AvatarPickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These type constants are also the positions of the three fixed rows.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_NAME = 1;
    public static final int TYPE_HEADER = 2;

    public final ChatActionHandler handler;
    public final ChatModel chatModel;
    public final String[] emojis;
    public final int[] colors;

    public AvatarPickAdapter(ChatActionHandler handler, ChatModel chatModel, String[] emojis, int[] colors) {
        this.handler = handler;
        this.chatModel = chatModel;
        this.emojis = emojis;
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        // Three fixed rows plus one per emoji; the length of colors does not change the count, so
        // 8 emojis give 11 rows.
        return 3 + emojis.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past 2 gets TYPE_NAME, so the emoji cells share the item_pick_emoji
        // layout with the initials cell.
        return position == TYPE_IMAGE ? TYPE_IMAGE : position == TYPE_HEADER ? TYPE_HEADER : TYPE_NAME;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_IMAGE ? R.layout.item_pick_image
                : viewType == TYPE_HEADER ? R.layout.item_pick_header : R.layout.item_pick_emoji;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new BindingViewHolder(binding) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BindingViewHolder) holder).binding;
        Context context = holder.itemView.getContext();
        if (position == TYPE_HEADER) {
            // The header cell has nothing to bind and no click listener.
            return;
        }
        if (position == TYPE_IMAGE) {
            ((ChatIconBinding) binding).imageView.setImageResource(R.drawable.ic_avatar_photo);
            holder.itemView.setOnClickListener(v -> handler.onResult(0, -1, null));
            return;
        }
        AvatarImageBinding item = (AvatarImageBinding) binding;
        if (position == TYPE_NAME) {
            // The background drawable is looked up by name: avatarIndex is clamped at 0 and then
            // raised by one, so -1 and 0 both give bg_name_avatar_1, and 4 gives bg_name_avatar_5.
            int background = context.getResources().getIdentifier("bg_name_avatar_" + (Math.max(chatModel.avatarIndex, 0) + 1),
                    "drawable", context.getPackageName());
            item.avatarImage.setImageResource(background);
            // A recycled holder may still carry an emoji cell's tint, so it is cleared before the
            // initials are drawn.
            item.avatarImage.clearColorFilter();
            // Only avatar type 3 uses the model's stored text; otherwise, or when that text is
            // null, initials are made from the name.
            String text = chatModel.avatarType == 3 ? chatModel.getAvatarText() : null;
            item.initialsText.setText(text != null ? text : AppUtils.getInitials(chatModel.name));
            holder.itemView.setOnClickListener(v -> handler.onResult(1, -1, null));
            return;
        }
        // The emoji index is the position less the three fixed rows, so position 5 shows
        // emojis[2]; the item count keeps it below emojis.length.
        int index = position - 3;
        item.avatarImage.setImageResource(R.drawable.bg_avatar_emoji);
        // Colours cycle when there are fewer of them than emojis: with 6 colours, index 7 uses
        // colors[1]. SRC_IN paints the colour only inside the drawable's shape.
        item.avatarImage.setColorFilter(colors[index % colors.length], PorterDuff.Mode.SRC_IN);
        item.initialsText.setText(emojis[index]);
        // The tap uses the same modulo as the drawing, so the colour handed on matches the one the
        // cell shows.
        holder.itemView.setOnClickListener(v -> handler.onResult(2, colors[index % colors.length], emojis[index]));
    }
}
