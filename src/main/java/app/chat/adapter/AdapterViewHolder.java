/*
 * Holds a data-bound row for a MediaPreviewAdapter and keeps that adapter so code working with the
 * row can reach it.
 */
package app.chat.adapter;

import app.binding.IconButtonBaseBinding;
import binding.BindingViewHolder;

public final class AdapterViewHolder extends BindingViewHolder {
    public final MediaPreviewAdapter adapter;

    public AdapterViewHolder(MediaPreviewAdapter mediaPreviewAdapter, IconButtonBaseBinding iconButtonBaseBinding) {
        super(iconButtonBaseBinding);
        this.adapter = mediaPreviewAdapter;
    }
}
