/*
 * Collects a Kotlin flow of ChatListEvent values and writes each one into LiveData on a view
 * model, chosen by the variant fixed at construction. emit casts every value to ChatListEvent and
 * passes it to handleEvent. handleEvent casts the target to the view model type that the variant
 * expects. Depending on the variant, it forwards the event as is, wraps a derived value in
 * Success, or resets shared state and then posts it. The variant and the target's real type must
 * agree, or the cast throws ClassCastException.
 */
package app.chat3;

import androidx.lifecycle.MutableLiveData;

import app.preview.DateTimePreviewModel;
import app.viewmodel.BaseMessageViewModel;
import media.CompositeJob;
import media.PhotoItem;
import media.PhotoListState;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;
import chat.viewmodel.BaseViewModel;

import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel;
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel;
import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;
import com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoViewModel;
import com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel;
import com.text.message.conversation.prank.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelEventHandler implements FlowCollector {
    public final int variant;
    /**
     * Declared as BaseViewModel but cast per variant: 0 CreateChatViewModel, 1
     * DateTimePickerViewModel, 2 PickPhotoViewModel, 3 PickStickerViewModel, 4 MyPhotoViewModel, 5
     * BaseMessageViewModel, and any other value DetailPhotoViewModel.
     */
    public final BaseViewModel target;

    public ViewModelEventHandler(BaseViewModel target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Runs without suspending and returns Unit on every branch.
     */
    public final Object handleEvent(ChatListEvent event, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int currentVariant = variant;
        BaseViewModel target = this.target;
        switch (currentVariant) {
            case 0: {
                MutableLiveData chatsState = ((CreateChatViewModel) target).chatsState;
                Boolean trueValue = Boolean.TRUE;
                // The event's content is ignored: any emission, success or error, publishes
                // Success(true).
                chatsState.setValue(new Success(trueValue));
                return unit;
            }
            case 1: {
                DateTimePickerViewModel model = (DateTimePickerViewModel) target;
                MutableLiveData dateLiveData = model.dateLiveData;
                DateTimePreviewModel preview = model.messageState;
                // messageState must be set before the flow emits; if it is null, this check
                // throws.
                Intrinsics.checkNotNull(preview);
                DateTimePreviewModel current = model.messageState;
                Intrinsics.checkNotNull(current);
                // Both reads are the same field, so this takes the entry at curTimeMessageIndex in
                // its own list; an index of 2, for example, gives the third entry. The index must
                // be within that list.
                Object time = preview.allTimeMessage.get(current.curTimeMessageIndex);
                dateLiveData.setValue(new Success(time));
                return unit;
            }
            case 2: {
                if (event instanceof Success) {
                    PickPhotoViewModel model = (PickPhotoViewModel) target;
                    MutableLiveData events = model.events;
                    Success success = (Success) event;
                    // A Success here must carry a non-empty List of PhotoItem, because get(0)
                    // throws on an empty list.
                    String firstName = ((PhotoItem) ((List) success.data).get(0)).bucketName;
                    Object data = success.data;
                    String title;
                    if (firstName != null) {
                        title = ((PhotoItem) ((List) data).get(0)).bucketName;
                        Intrinsics.checkNotNull(title);
                    } else {
                        // If the first item has no bucket name, the title falls back to the
                        // localized unknown string.
                        title = model.app.getString(R.string.unknown);
                        Intrinsics.checkNotNullExpressionValue(title, "{\n                      \u2026                        }");
                    }
                    List photos = (List) data;
                    boolean forceReload = model.forceReload;
                    PhotoListState state = new PhotoListState(2, title, photos, forceReload, true);
                    events.setValue(new Success(state));
                } else {
                    ((PickPhotoViewModel) target).events.setValue(new ChatListError(null));
                }
                return unit;
            }
            case 3: {
                ((PickStickerViewModel) target).events.setValue(event);
                return unit;
            }
            case 4: {
                ((MyPhotoViewModel) target).photosLiveData.setValue(event);
                return unit;
            }
            case 5: {
                BaseMessageViewModel messageModel = (BaseMessageViewModel) target;
                CompositeJob disposables = messageModel.disposables;
                // The shared CompositeJob is reset before each result so that nothing from the
                // previous event remains. For Success([a, b]) it ends with photos [a, b],
                // changedIndex -1, and isActive and fullRefresh both false.
                disposables.isActive = false;
                disposables.changedIndex = -1;
                disposables.fullRefresh = false;
                disposables.photos.clear();
                boolean isSuccess = event instanceof Success;
                disposables = messageModel.disposables;
                if (isSuccess) {
                    disposables.photos.addAll((Collection) ((Success) event).data);
                }
                // The same mutable CompositeJob instance is posted every time, wrapped in a new
                // Success. After a failure its photos list is empty.
                messageModel.events.setValue(new Success(disposables));
                return unit;
            }
            default: {
                ((DetailPhotoViewModel) target).photoLiveData.setValue(event);
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int currentVariant = variant;
        Unit unit = Unit.INSTANCE;
        switch (currentVariant) {
            case 0: {
                // Every branch passes the cast event to handleEvent and then returns Unit,
                // whatever the variant.
                handleEvent((ChatListEvent) value, continuation);
                return unit;
            }
            case 1: {
                handleEvent((ChatListEvent) value, continuation);
                return unit;
            }
            case 2: {
                handleEvent((ChatListEvent) value, continuation);
                return unit;
            }
            case 3: {
                handleEvent((ChatListEvent) value, continuation);
                return unit;
            }
            case 4: {
                handleEvent((ChatListEvent) value, continuation);
                return unit;
            }
            case 5: {
                handleEvent((ChatListEvent) value, continuation);
                return unit;
            }
            default: {
                handleEvent((ChatListEvent) value, continuation);
                return unit;
            }
        }
    }
}
