/*
 * Handles a tap on one photo-picker cell for PickPhotoFragment. An album entry (data type 1)
 * reloads the view model with that album's photos. In multi-select mode the photo is toggled
 * through SelectPhotoTask on the view model's scope, unless the limit is reached. In single-select
 * mode the fragment closes and the photo goes to the pick listener.
 */
package app.photopicker;

import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;
import com.text.message.conversation.prank.R;

import app.chat.ClickDispatcher;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import media.PhotoItem;
import toast.ToastHelper;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PhotoPickHandler {

    public final PickPhotoFragment fragment;

    public PhotoPickHandler(PickPhotoFragment pickPhotoFragment) {
        this.fragment = pickPhotoFragment;
    }

    public final void selectPhoto(int dataType, PhotoItem photoItem) {
        Intrinsics.checkNotNullParameter(photoItem, "photoModel");
        PickPhotoFragment fragment = this.fragment;
        if (dataType == 1) {
            int noValue = PickPhotoFragment.NO_VALUE;
            PickPhotoViewModel viewModel = fragment.getViewModel();
            boolean multiSelect = fragment.multiSelect;
            viewModel.loadPhotos(photoItem.albumId, multiSelect);
        } else if (fragment.multiSelect) {
            int remainingImages = fragment.remainingImages;
            // Finds the highest selection order among all loaded photos. An empty photo list
            // throws here.
            Iterator iterator = fragment.getViewModel().photos.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int maxSelectedIndex = ((PhotoItem) iterator.next()).selectedIndex;
            while (iterator.hasNext()) {
                int selectedIndex = ((PhotoItem) iterator.next()).selectedIndex;
                if (maxSelectedIndex < selectedIndex) {
                    maxSelectedIndex = selectedIndex;
                }
            }
            // Unselected photos are refused once remainingImages plus the highest order reaches
            // 10. With 7 remaining and 3 already chosen, 7 + 3 = 10 shows the toast. A photo that
            // is already chosen (order above 0) still goes through, so it can be deselected.
            if (remainingImages + maxSelectedIndex >= 10 && photoItem.selectedIndex <= 0) {
                ToastHelper toastHelper = fragment.toastUtils;
                if (toastHelper != null) {
                    toastHelper.show(fragment.getString(R.string.msg_maximun_media_count));
                } else {
                    // toastUtils is set by injection on attach, and reaching here without it
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("toastUtils");
                    throw null;
                }
            } else {
                PickPhotoViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectPhotoTask(viewModel, photoItem, null));
            }
        } else {
            fragment.dismiss();
            PhotoPickListener pickListener = fragment.pickListener;
            if (pickListener != null) {
                List list = java.util.Collections.singletonList(photoItem);
                ((ClickDispatcher) pickListener).onListSelected(list);
            }
        }
    }
}
