/*
 * Turns ChatListEvent values from the photo picker view model into display strings. Kind 0 yields
 * the button label, and any other kind yields the screen title.
 */
package app.photopicker;

import android.content.Context;

import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;
import com.text.message.conversation.prank.R;

import media.PhotoListState;
import kotlin.jvm.internal.Intrinsics;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;

public final class PhotoLabelMapper implements androidx.arch.core.util.Function {

    public final int kind;
    public final PickPhotoViewModel viewModel;

    public PhotoLabelMapper(PickPhotoViewModel pickPhotoViewModel, int kind) {
        this.kind = kind;
        this.viewModel = pickPhotoViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        PickPhotoViewModel pickPhotoViewModel = this.viewModel;
        switch (kind) {
            case 0:
                ChatListEvent chatListEvent = (ChatListEvent) obj;
                Intrinsics.checkNotNullParameter(pickPhotoViewModel, "this$0");
                boolean isSuccess = chatListEvent instanceof Success;
                Context app = pickPhotoViewModel.app;
                // Only a successful list of type 1 gets the back label. Any other type, an error
                // or any other event gets the cancel label.
                return isSuccess ? ((PhotoListState) ((Success) chatListEvent).data).type == 1 ? app.getString(R.string.action_back)
                        : app.getString(R.string.action_cancel) : app.getString(R.string.action_cancel);
            default:
                ChatListEvent chatListEvent2 = (ChatListEvent) obj;
                Intrinsics.checkNotNullParameter(pickPhotoViewModel, "this$0");
                String title;
                if (chatListEvent2 instanceof Success) {
                    title = ((PhotoListState) ((Success) chatListEvent2).data).title;
                } else {
                    // When there is no successful list, an error falls back to the all-photos
                    // string and anything else falls back to the view model's albumTitle, which
                    // must not be null.
                    if (chatListEvent2 instanceof ChatListError) {
                        title = pickPhotoViewModel.app.getString(R.string.all_photos);
                    } else {
                        title = pickPhotoViewModel.albumTitle;
                    }
                    Intrinsics.checkNotNullExpressionValue(title, "{\n            if (it is \u2026\n            }\n\n        }");
                }
                return title;
        }
    }
}
