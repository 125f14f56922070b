/*
 * Handles the two photo picker buttons. Kind 0 asks for permission. Any other kind closes the
 * picker and hands over the chosen photos.
 */
package app.photopicker;

import android.view.View;

import app.chat.ClickDispatcher;
import media.PhotoItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PickPhotoClickListener implements View.OnClickListener {

    public final int kind;
    public final PickPhotoFragment fragment;

    public PickPhotoClickListener(PickPhotoFragment pickPhotoFragment, int kind) {
        this.kind = kind;
        this.fragment = pickPhotoFragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        PickPhotoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int noValue = PickPhotoFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.permissionRequest();
                return;
            default:
                int noValue2 = PickPhotoFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                PhotoPickListener pickListener = fragment.pickListener;
                if (pickListener != null) {
                    // A photo counts as selected when its order is above 0. Photos are passed in
                    // list order, not in the order they were picked. Without a listener nothing is
                    // handed over, but the dialog still closes.
                    ArrayList photos = fragment.getViewModel().photos;
                    ArrayList selected = new ArrayList<>();
                    for (Object obj : photos) {
                        if (((PhotoItem) obj).selectedIndex > 0) {
                            selected.add(obj);
                        }
                    }
                    ((ClickDispatcher) pickListener).onListSelected(selected);
                    return;
                }
                return;
        }
    }
}
