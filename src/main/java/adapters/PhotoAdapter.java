/*
 * Shows one PhotoListState at a time, and the whole list is of one kind, so every row gets the
 * state's type as its view type. A bind fills the cell from state.photos by position, and a tap
 * reads the row's current position again before it goes to the handler.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.text.message.conversation.prank.R;

import app.binding.AvatarBindingImpl;
import app.binding.PhotoItemBinding;
import app.photopicker.PhotoPickHandler;
import binding.BindingViewHolder;
import media.PhotoItem;
import media.PhotoListState;

/**
 * The photo picker's grid: the albums (type 1, item_album) or the photos of one (type 2,
 * item_photo, with the pick number on picked ones). A tap goes to the PhotoPickHandler, after the
 * row is kept in selectedPosition so that a selection-only update can redraw it.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final PhotoPickHandler handler;

    public PhotoListState state;

    /**
     * -1 means no row has been tapped yet.
     */
    public int selectedPosition = -1;

    public PhotoAdapter(PhotoPickHandler handler) {
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // Without a state the grid is empty, so getItemViewType and onBindViewHolder, which read
        // state without a check, are not reached.
        return state == null ? 0 : state.photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return state.type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 gets the album layout; any other value gets the photo layout.
        int layout = viewType == 1 ? R.layout.item_album : R.layout.item_photo;
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoItem photo = state.photos.get(position);
        Object binding = ((BindingViewHolder) holder).binding;
        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding albumBinding = (PhotoItemBinding) binding;
            albumBinding.item = photo;
            synchronized (albumBinding) {
                // Bit 1 of the dirty flags marks the item as changed, so executePendingBindings
                // redraws the cell now instead of on a later frame.
                albumBinding.mDirtyFlags |= 1L;
            }
            albumBinding.executePendingBindings();
        } else {
            AvatarBindingImpl photoBinding = (AvatarBindingImpl) binding;
            photoBinding.avatarInfo = photo;
            synchronized (photoBinding) {
                photoBinding.dirtyFlags |= 1L;
            }
            photoBinding.executePendingBindings();
            // Only picked photos have a selectedIndex above 0, so only they show the pick number.
            photoBinding.nameText.setVisibility(photo.selectedIndex > 0 ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, not taken from the bind, because rows may have
            // moved since; NO_POSITION (a row being removed) is ignored.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                selectedPosition = index;
                handler.selectPhoto(state.type, state.photos.get(index));
            }
        });
    }
}
