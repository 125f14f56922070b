/*
 * Abstract base that holds a title label, a status layout and a list view as final public fields.
 * They are stored once by the constructor from views a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.widget.MainStatusLayout;

abstract public class AbstractMainStatusBinding extends ViewDataBinding {

    public AbstractMainStatusBinding(View view, TextView titleText, MainStatusLayout statusLayout, RecyclerView listView) {
        super(0, view, null);
        this.titleText = titleText;
        this.statusLayout = statusLayout;
        this.listView = listView;
    }

    public final TextView titleText;
    public final MainStatusLayout statusLayout;
    public final RecyclerView listView;
}
