/*
 * Holds the views of one chat row, the root layout, the name and time labels and two side bars, as
 * final fields assigned once by the constructor. It has no model variable, so it carries no data
 * beyond the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ChatRowBinding extends androidx.databinding.ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public static final int noFlags = 0;
    public final View leftBar;
    public final TextView nameView;
    public final View rightBar;
    public final ConstraintLayout rootLayout;
    public final TextView timeView;

    public ChatRowBinding(View root, ConstraintLayout rootLayout, TextView nameView, TextView timeView, View leftBar, View rightBar) {
        super(0, root, (Object) null);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.timeView = timeView;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
    }
}
