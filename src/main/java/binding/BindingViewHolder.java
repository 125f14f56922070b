package binding;

import androidx.databinding.g_2;
import androidx.recyclerview.widget.u1_2;

import internal.Intrinsics;

public abstract class BindingViewHolder extends u1_2 {

    public final g_2 binding;

    public BindingViewHolder(g_2 binding) {
        // Java requires super first, so binding.m is read before the null check.
        super(binding.m);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
