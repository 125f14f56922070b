/*
 * Holder for one action popup row: its base class keeps the ActionDialogBinding, and adapter keeps
 * the owning MultiTypeAdapter that binds it.
 */
package adapter;

import app.binding.ActionDialogBinding;

import binding.BindingViewHolder;

public final class ActionPopupViewHolder extends BindingViewHolder {

    public static final int VIEW_TYPE = 0;

    public final MultiTypeAdapter adapter;

    public ActionPopupViewHolder(MultiTypeAdapter multiTypeAdapter, ActionDialogBinding actionDialogBinding) {
        super(actionDialogBinding);
        this.adapter = multiTypeAdapter;
    }

}
