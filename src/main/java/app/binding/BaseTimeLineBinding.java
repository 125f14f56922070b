/*
 * Holds a list dialog's cancel and done buttons and its RecyclerView, plus a BaseViewModel whose
 * two LiveData values ProgressListBinding observes. The 2 passed up matches the observed slots 0
 * and 1.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.viewmodel.BaseViewModel;

public abstract class BaseTimeLineBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView doneButton;
    public final RecyclerView recyclerView;
    public BaseViewModel viewModel;

    public BaseTimeLineBinding(View root, TextView cancelButton, TextView doneButton, RecyclerView recyclerView) {
        super(2, root, null);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
    }
}
