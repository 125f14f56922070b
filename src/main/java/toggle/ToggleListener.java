package toggle;

import android.widget.CompoundButton;

import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel;
import com.prankmessage.model.local.Message;

import app.editdata.EditMessageData;

/**
 * The edit-message dialog's check box: kind 1 is the media option of a photo message, whether its
 * pictures are shown as videos.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final EditMessageViewModel viewModel;
    public final int kind;

    public ToggleListener(EditMessageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EditMessageData editData = viewModel.editData;
        if (kind == 1 && editData != null) {
            Message message = editData.message;
            message.optionChecked = isChecked;
            message.mediaOption = isChecked;
        }
    }
}
