/*
 * Runs as a two-state coroutine. Label 0 starts the update of viewModel.photos on
 * Dispatchers.Default and may suspend, and label 1 is the resume after that update. On either path
 * it then reposts the current Success state with its last argument set to true; any other event is
 * left unchanged.
 */
package app.photopicker;

import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import media.PhotoItem;
import media.PhotoListState;
import result.Success;

/**
 * Coroutine body that picks or unpicks one photo: the numbers change off the main thread
 * (PhotoSelectionUpdater), then the shown list is posted again as a selection-only update.
 */
public final class SelectPhotoTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PickPhotoViewModel viewModel;
    public final PhotoItem photo;
    public int label;

    public SelectPhotoTask(PickPhotoViewModel viewModel, PhotoItem photoItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.photo = photoItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance for each launch, and invokeSuspend then runs it with Unit
        // as the first resume value.
        return ((SelectPhotoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call, so that if withContext suspends, the resume
                // enters case 1 and does not run the update a second time.
                this.label = 1;
                if (BuildersKt.withContext(Dispatchers.getDefault(), new PhotoSelectionUpdater(this.viewModel.photos, this.photo, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the state machine was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The state is read only after the update returns, so the copy keeps the type, title,
        // photos and multiSelect as they stand at that moment.
        Object event = this.viewModel.events.getValue();
        if (event instanceof Success) {
            PhotoListState state = (PhotoListState) ((Success) event).data;
            this.viewModel.events.setValue(new Success(new PhotoListState(state.type, state.title, state.photos, state.multiSelect, true)));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectPhotoTask(this.viewModel, this.photo, continuation);
    }
}
