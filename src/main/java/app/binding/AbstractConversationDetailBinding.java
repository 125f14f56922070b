/*
 * Abstract base for a row binding that keeps eleven views as final public fields, all set once by
 * the constructor from the arguments a subclass passes. Three of the views are also returned by
 * getters under other names. The getters add no logic, so a getter and its field always give the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractConversationDetailBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored by position, so a subclass must pass each one in its matching slot. Several
     * parameters share the type View, so a swapped pair would compile and silently bind the wrong
     * view.
     */
    public AbstractConversationDetailBinding(View view, ImageView iconView, View topDivider, View bottomDivider, View shadowView, ConstraintLayout actionLayout, ImageView actionIcon, ConstraintLayout contentLayout, View overlayView, View selectionOverlay, View footerView, TextView captionText) {
        super(0, view, null);
        this.iconView = iconView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.shadowView = shadowView;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.contentLayout = contentLayout;
        this.overlayView = overlayView;
        this.selectionOverlay = selectionOverlay;
        this.footerView = footerView;
        this.captionText = captionText;
    }

    /** The views under the names the sticker row holder reads them by. */
    public ImageView getImageFirst() {
        return iconView;
    }

    /**
     * Returns actionIcon, not iconView; iconView is returned by getImageFirst.
     */
    public ImageView getImageSecond() {
        return actionIcon;
    }

    /**
     * Returns captionText, the only TextView this class holds.
     */
    public TextView getTextLabel() {
        return captionText;
    }

    public final ImageView iconView;
    public final View topDivider;
    public final View bottomDivider;
    public final View shadowView;
    public final ConstraintLayout actionLayout;
    public final ImageView actionIcon;
    public final ConstraintLayout contentLayout;
    public final View overlayView;
    public final View selectionOverlay;
    public final View footerView;
    public final TextView captionText;
}
