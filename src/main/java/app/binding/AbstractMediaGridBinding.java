/*
 * Abstract base for a binding with two cards, two icons and two RecyclerViews, one of each per
 * side, stored once as final fields. Three getters return the right icon, the right card and the
 * left card. The left icon and both RecyclerViews are read only through their fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class AbstractMediaGridBinding extends ViewDataBinding {

    public AbstractMediaGridBinding(View view, CardView leftCardView, CardView rightCardView, ImageView leftIcon, ImageView rightIcon, RecyclerView leftRecyclerView, RecyclerView rightRecyclerView) {
        super(0, view, null);
        this.leftCardView = leftCardView;
        this.rightCardView = rightCardView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
    }

    public final CardView leftCardView;
    public final CardView rightCardView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView leftRecyclerView;
    public final RecyclerView rightRecyclerView;

    /** The views under the names of their ids, as the reaction popup reads them. */
    public ImageView getImItem() {
        // Returns the right-side icon; no getter returns leftIcon.
        return rightIcon;
    }

    public CardView getCardReaction() {
        return rightCardView;
    }

    /**
     * Returns the left card, while getCardReaction gives the right one.
     */
    public CardView getCardAction() {
        return leftCardView;
    }
}
