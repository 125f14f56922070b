/*
 * Flow collector that republishes the current message of the edit-message view model as a Success
 * on its messageLiveData, whichever source flow emits. The type chosen at construction only
 * decides how the emitted value is cast: 0 expects Unit and any other number expects a
 * ChatListEvent. After the cast the value is ignored.
 */
package editmessage;

import androidx.lifecycle.MutableLiveData;

import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel;
import com.prankmessage.model.local.Message;

import kotlin.coroutines.Continuation;

import result.ChatListEvent;
import result.Success;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import app.model.DetailMessageInfoModel;

import kotlin.jvm.internal.Intrinsics;

public final class EditMessageEmitter implements FlowCollector {
    public final int type;
    public final EditMessageViewModel viewModel;

    public EditMessageEmitter(EditMessageViewModel editMessageViewModel, int i) {
        this.type = i;
        this.viewModel = editMessageViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Returning Unit at once, without suspending, tells the flow the value has been handled.
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        EditMessageViewModel editMessageViewModel = this.viewModel;
        // Both sources publish the current message again
        switch (type) {
            case 0:
                Unit unit2 = (Unit) value;
                MutableLiveData mutableLiveData = editMessageViewModel.messageLiveData;
                DetailMessageInfoModel detailMessageInfoModel = editMessageViewModel.detailMessageInfo;
                // detailMessageInfo must be set before the flow emits; checkNotNull throws
                // otherwise.
                Intrinsics.checkNotNull(detailMessageInfoModel);
                mutableLiveData.setValue(new Success(detailMessageInfoModel.message));
                return unit;
            default:
                // The cast throws ClassCastException if a collector built with a nonzero type
                // receives anything but a ChatListEvent.
                ChatListEvent chatListEvent = (ChatListEvent) value;
                MutableLiveData mutableLiveData2 = editMessageViewModel.messageLiveData;
                DetailMessageInfoModel detailMessageInfoModel2 = editMessageViewModel.detailMessageInfo;
                Intrinsics.checkNotNull(detailMessageInfoModel2);
                mutableLiveData2.setValue(new Success(detailMessageInfoModel2.message));
                return unit;
        }
    }
}
