/*
 * Handles taps on the photo screen's controls, with actionId fixed at construction choosing the
 * action. 0 goes back, 1 shares the selected photos, and any other value asks before deleting
 * them. Share and delete both rebuild the selection at tap time by filtering the view model's
 * photo list on isSelected. The delete path only shows a confirmation dialog, whose main button is
 * routed to a ClickDispatcher of kind 1 for the screen.
 */
package app.myphoto;

import android.view.View;

import app.chat.ClickDispatcher;

import app.dialog2.ConfirmationDialog;

import media.PhotoItem;

import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;
import com.text.message.conversation.prank.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import toast.AppUtils;

import v4.DialogFactory;

public final class PhotoClickListener implements View.OnClickListener {
    public final int actionId;
    public final MyPhotoScreen screen;


    @Override
    public final void onClick(View view) {
        switch (actionId){
            case 0: {
                int i = MyPhotoScreen.DEFAULT_INDEX;
                screen.handleBackPress();
                break;
            }

            case 1: {
                int i = MyPhotoScreen.DEFAULT_INDEX;
                ArrayList arrayList = AppUtils.REACTION_ICONS;
                MainActivity activity = screen.getMainActivity();
                ArrayList list = screen.getViewModel().photoModel.photos;
                // Holds the selected photos in list order; if nothing is selected, shareImages
                // receives an empty list.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : list) {
                    if (((PhotoItem) obj).isSelected) {
                        arrayList2.add(obj);
                    }
                }
                AppUtils.shareImages(activity, arrayList2);
                break;
            }
            default: {
                int i = MyPhotoScreen.DEFAULT_INDEX;
                ArrayList list = screen.getViewModel().photoModel.photos;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : list) {
                    if (((PhotoItem) obj).isSelected) {
                        arrayList2.add(obj);
                    }
                }
                // The plural form is picked by count; for example, 3 selected photos choose the
                // form for 3, which is then filled in with 3 below.
                String quantityString = screen.getResources().getQuantityString(R.plurals.title_delete_photo, arrayList2.size());
                // The singular text has no count placeholder.
                if (arrayList2.size() > 1) {
                    // Locale.US keeps the count in ASCII digits whatever the device locale is.
                    quantityString = String.format(Locale.US, quantityString,
                            Arrays.copyOf(new Object[]{Integer.valueOf(arrayList2.size())}, 1));
                }
                int dialogId = ConfirmationDialog.NO_FLAGS;
                String cancelText = screen.getString(R.string.action_cancel);
                ConfirmationDialog dialog = DialogFactory.newInstance(new CappuccinoAlertStyle(null, cancelText, quantityString));
                dialog.mainHandler = new ClickDispatcher(1, screen);
                // Shown on the child fragment manager under a fixed tag, so the dialog belongs to
                // this screen.
                dialog.show(screen.getChildFragmentManager(), "Delete-Message");
                break;
            }
        }
    }

    public PhotoClickListener(MyPhotoScreen screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }
}
