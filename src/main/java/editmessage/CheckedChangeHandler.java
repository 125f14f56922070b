package editmessage;

import android.widget.RadioGroup;

import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel;
import com.prankmessage.model.local.Message;

import app.editdata.EditMessageData;

/**
 * The edit-message dialog's status choice for a sent message: the first button marks it delivered
 * (the conversation shows "Delivered" under it), the second shows its time instead.
 */
public final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {

    public final EditMessageViewModel viewModel;

    public CheckedChangeHandler(EditMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        EditMessageData editData = viewModel.editData;
        if (editData != null) {
            Message message = editData.message;
            message.firstChosen = group.getChildAt(0).getId() == checkedId;
            message.unread = message.firstChosen;
        }
    }
}
