/*
 * Gives typed access to a dialog's cancel button, list and title, each stored once by the
 * constructor. ChatDialogBindingImpl fills all three from views it reads out of an array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatDialogBinding extends androidx.databinding.ViewDataBinding {
    public final TextView cancelButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ChatDialogBinding(View root, TextView cancelButton, RecyclerView recyclerView, TextView titleView) {
        super(0, root, (Object) null);
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
