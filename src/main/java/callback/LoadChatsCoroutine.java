package callback;

import android.os.Bundle;

import app.chat.ClickDispatcher;
import app.chat.FriendPickerDialog;
import app.chatmember.SydeViaDialog;
import app.photopicker.PickPhotoFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import result.Success;

/**
 * Kind 1 (a FriendPickerDialog, called with the interstitial's Boolean): opens the photo picker
 * for one photo, which comes back through ClickDispatcher(0) to be cropped. Any other kind (a
 * SydeViaDialog, called with its events): shows the chats or members of a Success in the list.
 */
public final class LoadChatsCoroutine extends Lambda implements Function1 {

    public final Object target;

    public final int kind;

    public LoadChatsCoroutine(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            FriendPickerDialog dialog = (FriendPickerDialog) target;
            PickPhotoFragment picker = new PickPhotoFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("Data", false);
            arguments.putInt("RemainingImage", 0);
            picker.setArguments(arguments);
            picker.pickListener = new ClickDispatcher(0, dialog);
            dialog.photoPicker = picker;
            picker.show(dialog.getParentFragmentManager(), "Pick-Avatar");
        } else if (value instanceof Success) {
            ((SydeViaDialog) target).mAdapter.setItems((List) ((Success) value).data);
        }
        return Unit.INSTANCE;
    }
}
