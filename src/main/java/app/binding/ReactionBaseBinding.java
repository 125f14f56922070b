/*
 * Base binding for a reaction row that holds the row container and the reaction image. inflate
 * builds the binding from item_reaction, and getLayoutRoot hands the container back to callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReactionBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_TAG;
    public final LinearLayout container;
    public final ImageView reactionImage;

    static {
        ROOT_TAG = 0;
    }

    public ReactionBaseBinding(View view, LinearLayout linearLayout, ImageView imageView) {
        super(0, view, null);
        this.container = linearLayout;
        this.reactionImage = imageView;
    }

    /** Inflates item_reaction into its binding. */
    public static ReactionBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // DataBindingUtil.inflate creates the binding registered for item_reaction and returns it
        // typed by this method's return type. A layout bound to another class therefore fails with
        // ClassCastException here.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.text.message.conversation.prank.R.layout.item_reaction, parent, attachToParent);
    }

    /** The row's root, as the reaction adapter reads it. */
    public LinearLayout getLayoutRoot() {
        // In ReactionImageBinding this container is slot 0 of the mapped views, which is the row's
        // root layout.
        return container;
    }
}
