/*
 * Collects flow results into LiveData on two view models, with kind choosing the behaviour. Kinds
 * 0 and 1 serve PickPhotoViewModel. Kind 0 appends all loaded photos to the shared photos list and
 * titles them with the all-photos string. Kind 1 shows one album, titled by its first photo's
 * bucket. The default kind serves CreateChatViewModel and either starts a new ChatModel or stores
 * the loaded one. Every branch publishes through setValue, which LiveData allows only on the main
 * thread, so collection must run there.
 */
package app.photopicker;

import androidx.lifecycle.MutableLiveData;

import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel;
import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import chat.viewmodel.BaseViewModel;
import media.PhotoItem;
import media.PhotoListState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public final class PhotoStateCollector implements FlowCollector {

    /**
     * Copied unchanged into every PhotoListState or new ChatModel this collector builds.
     */
    public final boolean flag;
    public final BaseViewModel target;
    public final int kind;
    public PhotoStateCollector(BaseViewModel baseViewModel, boolean flag, int kind) {
        this.kind = kind;
        this.target = baseViewModel;
        this.flag = flag;
    }
    @Override
    public final Object emit(Object result, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleState((ChatListEvent) result, continuation);
                return unit;
            case 1:
                handleState((ChatListEvent) result, continuation);
                return unit;
            default:
                handleState((ChatListEvent) result, continuation);
                return unit;
        }
    }
    public final Object handleState(ChatListEvent state, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                if (state instanceof Success) {
                    PickPhotoViewModel pickPhotoViewModel = (PickPhotoViewModel) this.target;
                    // Appends rather than replaces, so the view model's list grows with each
                    // successful emission, and the published state holds that same list.
                    pickPhotoViewModel.photos.addAll((Collection) ((Success) state).data);
                    MutableLiveData events = pickPhotoViewModel.events;
                    String string = pickPhotoViewModel.app.getString(R.string.all_photos);
                    Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.all_photos)");
                    ArrayList photos = pickPhotoViewModel.photos;
                    // Type 2 gets the three-column grid in PickPhotoLambda and the cancel label in
                    // PhotoLabelMapper.
                    ChatListEvent success = new Success(new PhotoListState(2, string, photos, this.flag, false));
                    events.setValue(success);
                } else {
                    ((PickPhotoViewModel) this.target).events.setValue(new ChatListError(null));
                }
                return unit;
            case 1:
                if (state instanceof Success) {
                    PickPhotoViewModel pickPhotoViewModel2 = (PickPhotoViewModel) this.target;
                    MutableLiveData events2 = pickPhotoViewModel2.events;
                    Success successState = (Success) state;
                    // Reads the first photo, so a successful album result must not be empty. A
                    // null bucket name falls back to the unknown string.
                    String firstBucketName = ((PhotoItem) ((List) successState.data).get(0)).bucketName;
                    Object data = successState.data;
                    String bucketName;
                    if (firstBucketName != null) {
                        bucketName = ((PhotoItem) ((List) data).get(0)).bucketName;
                        Intrinsics.checkNotNull(bucketName);
                    } else {
                        bucketName = pickPhotoViewModel2.app.getString(R.string.unknown);
                        Intrinsics.checkNotNullExpressionValue(bucketName, "{\n                      \u2026                        }");
                    }
                    ChatListEvent success2 = new Success(new PhotoListState(2, bucketName, (List) data, this.flag, false));
                    events2.setValue(success2);
                } else {
                    ((PickPhotoViewModel) this.target).events.setValue(new ChatListError(null));
                }
                return unit;
            default:
                // Code 4 starts a new chat. The colour index comes from nextInt(8), so it lies in
                // 0..7, and the creation time is the current clock. Any other code is cast to
                // Success, and its ChatModel is stored and published again.
                if (state.code == 4) {
                    CreateChatViewModel createChatViewModel = (CreateChatViewModel) this.target;
                    int colorIndex = new Random().nextInt(8) + 0;
                    boolean flag = this.flag;
                    long currentTimeMillis = System.currentTimeMillis();
                    ChatModel chatModel = createChatViewModel.chatModel = new ChatModel(null, null, null, null, null, null, colorIndex, false, flag, -1L, currentTimeMillis, 3);
                    createChatViewModel.events.setValue(new Success(chatModel));
                } else {
                    CreateChatViewModel createChatViewModel2 = (CreateChatViewModel) this.target;
                    createChatViewModel2.chatModel = (ChatModel) ((Success) state).data;
                    createChatViewModel2.events.setValue(state);
                }
                return unit;
        }
    }
}
