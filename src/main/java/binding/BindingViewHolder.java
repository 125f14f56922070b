/*
 * Base holder that passes binding.m to RecyclerView as the item view and keeps the binding for
 * subclasses to cast to their concrete type.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.m);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
