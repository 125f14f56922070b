/*
 * Holds the shared views of a chat item row, an icon and a root ConstraintLayout, plus public
 * chatModel, isSelected and isChecked fields; subclasses implement the two setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prankmessage.model.local.ChatModel;

public abstract class ChatItemBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS;
    public ChatModel chatModel;
    public Boolean isSelected;
    public Boolean isChecked;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;

    static {
        // Because NO_FLAGS is assigned in the static block, it is a runtime constant, not a
        // compile-time constant.
        NO_FLAGS = 0;
    }

    public ChatItemBindingBase(View view, ImageView icon, ConstraintLayout rootLayout) {
        super(0, view, null);
        this.icon = icon;
        this.rootLayout = rootLayout;
    }

    public abstract void setChatModel(ChatModel chatModel);

    public abstract void setSelectedFlag(Boolean selected);
}
