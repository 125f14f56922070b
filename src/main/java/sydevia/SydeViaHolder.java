/*
 * Row holder for SydeViaAdapter that keeps the chat row binding through BindingViewHolder along
 * with the owning adapter. onBindViewHolder reads the adapter for items and the multiSelect flag.
 * VIEW_TYPE is an alias of viewType, and both are 0.
 */
package sydevia;

import binding.BindingViewHolder;
import app.binding.ChatItemBindingBase;

public final class SydeViaHolder extends BindingViewHolder {
    public static final int viewType = 0;
    public static final int VIEW_TYPE = viewType;
    public final SydeViaAdapter adapter;

    public SydeViaHolder(SydeViaAdapter adapter, ChatItemBindingBase chatItemBinding) {
        super(chatItemBinding);
        this.adapter = adapter;
    }

}
