/*
 * Abstract base for a message row with a left and a right side, each with a RecyclerView and a
 * media counter label, plus a root layout and a text content layout. The constructor stores the
 * views once as final fields. Five getters return them under id-style names, with getLeftCaption
 * and getRightCaption giving the counter labels.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class AbstractConversationItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses pass views in this fixed order. The left and right views share types, so mixing
     * up the sides would compile and bind the wrong view.
     */
    public AbstractConversationItemBinding(View view, RecyclerView leftRecyclerView, TextView leftMediaCounter, ConstraintLayout rootLayout, LinearLayout textContentLayout, RecyclerView rightRecyclerView, TextView rightMediaCounter) {
        super(0, view, null);
        this.leftRecyclerView = leftRecyclerView;
        this.leftMediaCounter = leftMediaCounter;
        this.rootLayout = rootLayout;
        this.textContentLayout = textContentLayout;
        this.rightRecyclerView = rightRecyclerView;
        this.rightMediaCounter = rightMediaCounter;
    }

    /** The views under the names of their ids, as the carousel row holder reads them. */
    public RecyclerView getLeftRecyclerview() {
        return leftRecyclerView;
    }

    public RecyclerView getRightRecyclerview() {
        return rightRecyclerView;
    }

    /**
     * The caption getters return the media counter labels, not a separate caption view.
     */
    public TextView getLeftCaption() {
        return leftMediaCounter;
    }

    public TextView getRightCaption() {
        return rightMediaCounter;
    }

    public LinearLayout getLlTextContent() {
        return textContentLayout;
    }

    /**
     * rootLayout has no getter and is reached only through this field.
     */
    public final RecyclerView leftRecyclerView;
    public final TextView leftMediaCounter;
    public final ConstraintLayout rootLayout;
    public final LinearLayout textContentLayout;
    public final RecyclerView rightRecyclerView;
    public final TextView rightMediaCounter;
}
