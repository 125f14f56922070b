package app.sticker;

import recycler.OnItemClickListener;

/**
 * Takes the sticker picked in StickerDialogFragment: the dialog's ClickDispatcher hands it on by
 * the listener's own kind (the conversation or the edit-message dialog).
 */
public interface StickerSelectListener extends OnItemClickListener {
}
