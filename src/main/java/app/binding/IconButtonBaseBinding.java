/*
 * Holds the views of a media preview item: a remove button, a play icon, a shaped image and the
 * root. The static inflate builds the layout through DataBindingUtil, which returns the binding
 * class registered for that layout, so the concrete subclass is chosen by the library rather than
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IconButtonBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public final ImageButton imRemove;
    public final ImageView leftPlay;
    public final ShapeableImageView myImageViewIcon;
    public final ConstraintLayout root;

    public IconButtonBaseBinding(View view, ImageButton imRemove, ImageView leftPlay, ShapeableImageView myImageViewIcon, ConstraintLayout root) {
        super(0, view, null);
        this.imRemove = imRemove;
        this.leftPlay = leftPlay;
        this.myImageViewIcon = myImageViewIcon;
        this.root = root;
    }

    /** The remove button and the play icon, under the names the preview adapter reads them by. */
    public ImageButton getButton() {
        return imRemove;
    }

    public ImageView getIcon() {
        return leftPlay;
    }

    /** Inflates item_preview_message_media into its binding. */
    public static IconButtonBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params, as with
        // LayoutInflater, and the caller adds the view itself, as a RecyclerView does with a
        // holder's item.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.text.message.conversation.prank.R.layout.item_preview_message_media, parent, attachToParent);
    }
}
