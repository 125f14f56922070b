/*
 * Collects the chosen sticker set into the view model's events, taking "iSticker" when forceReload
 * is set.
 */
package app.sticker

import com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel

suspend fun PickStickerViewModel.load(forceReload: Boolean) {
    photoUseCase.getStickers(if (forceReload) "iSticker" else "emojitation").collect {
        events.value = it
    }
}
