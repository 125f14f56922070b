/*
 * Holds an avatar-name row binding together with its adapter, so binding reads the adapter's
 * shared name and listener.
 */
package app.pickname;

import binding.BindingViewHolder;
import app.binding.AbstractAvatarNameBinding;

public final class PickNameViewHolder extends BindingViewHolder {
    public final PickNameAdapter adapter;

    public PickNameViewHolder(PickNameAdapter pickNameAdapter, AbstractAvatarNameBinding abstractAvatarNameBinding) {
        super(abstractAvatarNameBinding);
        this.adapter = pickNameAdapter;
    }
}
