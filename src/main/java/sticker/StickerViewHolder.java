package sticker;

import adapter.MultiTypeAdapter;

import app.binding.ShapeImageBaseBinding;

import binding.BindingViewHolder;

/**
 * Holder of a sticker cell of MultiTypeAdapter (viewType 1); keeps the owning adapter so the
 * binding code reads its items.
 */
public final class StickerViewHolder extends BindingViewHolder {

    public static final int VIEW_TYPE = 1;

    public final MultiTypeAdapter adapter;

    public StickerViewHolder(MultiTypeAdapter multiTypeAdapter, ShapeImageBaseBinding shapeImageBaseBinding) {
        super(shapeImageBaseBinding);
        this.adapter = multiTypeAdapter;
    }
}
