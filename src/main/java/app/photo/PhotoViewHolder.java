/*
 * Holds one photo row's binding plus the adapter that created it, whose items and premium flag
 * PhotoAdapter reads when binding this row.
 */
package app.photo;

import binding.BindingViewHolder;

import app.binding.BaseCheckableIconBinding;

public final class PhotoViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE_PHOTO;

    public final PhotoAdapter adapter;

    static {
        VIEW_TYPE_PHOTO = 0;
    }

    public PhotoViewHolder(PhotoAdapter photoAdapter, BaseCheckableIconBinding baseCheckableIconBinding) {
        super(baseCheckableIconBinding);
        this.adapter = photoAdapter;
    }
}
