package app.photopicker;

import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;
import com.text.message.conversation.prank.R;

import app.chat.ClickDispatcher;
import h4.h0_2;
import id.b0_2;
import media.PhotoItem;
import rc.i_2;
import toast.ToastHelper;
import uc.g_2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PhotoPickHandler {

    public final PickPhotoFragment fragment;

    public PhotoPickHandler(PickPhotoFragment pickPhotoFragment) {
        this.fragment = pickPhotoFragment;
    }

    /**
     * dataType 1 loads the photos of the item's album. Otherwise, multi-select toggles the photo,
     * and single-select passes it straight to the listener.
     */
    public final void selectPhoto(int dataType, PhotoItem photoItem) {
        h0_2.t(dataType, "pickModelDataType");
        i_2.k(photoItem, "photoModel");
        PickPhotoFragment fragment = this.fragment;
        if (dataType == 1) {
            int noValue = PickPhotoFragment.NO_VALUE;
            PickPhotoViewModel viewModel = fragment.getViewModel();
            boolean multiSelect = fragment.multiSelect;
            viewModel.loadPhotos(photoItem.albumId, multiSelect);
        } else if (fragment.multiSelect) {
            int remainingImages = fragment.remainingImages;
            Iterator iterator = fragment.getViewModel().photos.iterator();
            // An empty photos list throws, so multi-select assumes the list is already loaded.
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
            // New selections are refused once remainingImages plus the highest selection index
            // reaches 10. For example, 7 remaining and 3 selected blocks a fourth. A photo that is
            // already selected can still be tapped to deselect it.
            if (remainingImages + maxSelectedIndex >= 10 && photoItem.selectedIndex <= 0) {
                ToastHelper toastHelper = fragment.toastUtils;
                if (toastHelper != null) {
                    toastHelper.show(fragment.o(R.string.msg_maximun_media_count));
                } else {
                    // An unset toastUtils throws, so injection must run before any click.
                    i_2.b0("toastUtils");
                    throw null;
                }
            } else {
                PickPhotoViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // The selection change runs asynchronously in the view model's scope.
                g_2.E(b0_2.y(viewModel), null, new SelectPhotoTask(viewModel, photoItem, null), 3);
            }
        } else {
            fragment.Z(false, false);
            PickPhotoListener pickListener = fragment.pickListener;
            if (pickListener != null) {
                List list = i_2.O(photoItem);
                ((ClickDispatcher) pickListener).onListSelected(list);
            }
        }
    }
}
