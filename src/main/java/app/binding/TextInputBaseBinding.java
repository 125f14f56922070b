/*
 * Holds a title, a message and an input field for a text entry layout. The constructor only stores
 * them, and a subclass must map each view and pass it in.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBaseBinding extends ViewDataBinding {

    public final TextView tvMessage;
    public final TextView tvTitle;
    public final EditText etInput;

    public TextInputBaseBinding(View view, TextView tvMessage, TextView tvTitle, EditText etInput) {
        super(0, view, null);
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.etInput = etInput;
    }
}
