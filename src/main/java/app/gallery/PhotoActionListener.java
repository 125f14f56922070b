/*
 * Click handler for the photo detail screen, where action selects dismiss (0), share of the
 * current photo (1) or a delete confirmation (any other value). Share and delete both take the
 * adapter item at the pager's current position and wrap it in a one-element list. Delete builds a
 * pluralised title and shows a ConfirmationDialog in the child fragment manager. It hands the
 * dialog's confirmation to a ClickDispatcher bound to the fragment.
 */
package app.gallery;

import android.view.View;

import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle;
import com.text.message.conversation.prank.R;

import app.binding.DetailPhotoBinding;
import app.chat.ClickDispatcher;
import app.dialog2.ConfirmationDialog;
import toast.AppUtils;
import v4.DialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoActionListener implements View.OnClickListener {
    public final int action;
    public final DetailPhotoFragment fragment;

    public PhotoActionListener(DetailPhotoFragment detailPhotoFragment, int action) {
        this.action = action;
        this.fragment = detailPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DetailPhotoFragment detailPhotoFragment = this.fragment;
        switch (action) {
            case 0: {
                int i = DetailPhotoFragment.DEFAULT_POSITION;
                // checkNotNullParameter throws when the stored fragment is null, naming it
                // "this$0".
                Intrinsics.checkNotNullParameter(detailPhotoFragment, "this$0");
                detailPhotoFragment.dismissPhoto();
                return;
            }
            case 1: {
                int i = DetailPhotoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(detailPhotoFragment, "this$0");
                ArrayList items = AppUtils.REACTION_ICONS;
                // The pager's current index selects the adapter item; an index past the end of
                // items makes get throw IndexOutOfBoundsException.
                AppUtils.shareImages(detailPhotoFragment.getMainActivity(), (List) Collections.singletonList(
                        detailPhotoFragment.adapter.items.get(((DetailPhotoBinding) detailPhotoFragment.getBinding()).viewPager.getCurrentItem())));
                return;
            }
            default: {
                int i = DetailPhotoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(detailPhotoFragment, "this$0");
                List listPhoto = Collections.singletonList(
                        detailPhotoFragment.adapter.items.get(((DetailPhotoBinding) detailPhotoFragment.getBinding()).viewPager.getCurrentItem()));
                // The plural form is chosen by list size, so the title agrees with how many photos
                // are being deleted.
                String title = detailPhotoFragment.getResources().getQuantityString(R.plurals.title_delete_photo, listPhoto.size());
                Intrinsics.checkNotNullExpressionValue(title, "resources.getQuantityStr…_delete_photo, list.size)");
                // Only plural titles get the count substituted; Locale.US keeps the digits ASCII,
                // so a size of 3 fills the placeholder with "3".
                if (listPhoto.size() > 1) {
                    Locale locale = Locale.US;
                    Integer valueOf = Integer.valueOf(listPhoto.size());
                    String format = String.format(locale, title, Arrays.copyOf(new Object[]{valueOf}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                    title = format;
                }
                // Not passed on anywhere below.
                int flags = ConfirmationDialog.NO_FLAGS;
                String cancelText = detailPhotoFragment.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.action_cancel)");
                // The dialog is built from the cancel label and the title computed above.
                ConfirmationDialog dialog = DialogFactory.create(new CappuccinoAlertStyle(null, cancelText, title));
                ClickDispatcher clickDispatcher = new ClickDispatcher(2, detailPhotoFragment);
                // The confirm action reaches the fragment through the dispatcher assigned as
                // mainHandler.
                dialog.mainHandler = clickDispatcher;
                // The tag "Delete-Message" identifies the dialog inside the child fragment
                // manager.
                dialog.show(detailPhotoFragment.getChildFragmentManager(), "Delete-Message");
                return;
            }
        }
    }
}
