/*
 * Reacts to two LiveData streams from the photo picker, with kind choosing which. Kind 0 closes
 * the picker when it receives true, and for a ClickDispatcher with what 0 it also hides that
 * dispatcher's FriendPickerDialog. Other kinds apply a successful PhotoListState to the grid. A
 * full state rebuilds the layout and replaces every row, while a selection-only state refreshes
 * only the rows whose marks can change.
 */
package app.photopicker;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.PhotoAdapter;
import app.binding.PickPhotoBinding;
import app.chat.FriendPickerDialog;
import app.chat.ClickDispatcher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import media.PhotoItem;
import media.PhotoListState;
import result.ChatListEvent;
import result.Success;

import java.util.List;

public final class PickPhotoLambda extends Lambda implements Function1 {

    public final int kind;
    public final PickPhotoFragment fragment;

    public PickPhotoLambda(PickPhotoFragment pickPhotoFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = pickPhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = 0;
        PickPhotoFragment pickPhotoFragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Null or false leaves the picker open.
                if (bool != null && bool) {
                    pickPhotoFragment.dismiss();
                    PhotoPickListener pickListener = pickPhotoFragment.pickListener;
                    if (pickListener != null) {
                        ClickDispatcher clickDispatcher = (ClickDispatcher) pickListener;
                        switch (clickDispatcher.what) {
                            case 0:
                                FriendPickerDialog.hidePicker((FriendPickerDialog) clickDispatcher.target);
                                break;
                            default:
                                break;
                        }
                    }
                }
                return unit;
            default:
                ChatListEvent chatListEvent = (ChatListEvent) obj;
                if (chatListEvent != null && (chatListEvent instanceof Success)) {
                    PhotoListState photoListState = (PhotoListState) ((Success) chatListEvent).data;
                    if (!photoListState.selectionOnly) {
                        GridLayoutManager layoutManager;
                        // Type 1 gets two columns and any other type gets three. A new manager is
                        // set each time, so the span matches the incoming list.
                        if (photoListState.type == 1) {
                            int noValue = PickPhotoFragment.NO_VALUE;
                            layoutManager = new GridLayoutManager(pickPhotoFragment.requireContext(), 2);
                        } else {
                            int noValue2 = PickPhotoFragment.NO_VALUE;
                            layoutManager = new GridLayoutManager(pickPhotoFragment.requireContext(), 3);
                        }
                        pickPhotoFragment.layoutManager = layoutManager;
                        ((PickPhotoBinding) pickPhotoFragment.getBinding()).photoList.setLayoutManager(pickPhotoFragment.layoutManager);
                    }
                    PhotoAdapter adapter = pickPhotoFragment.mAdapter;
                    if (adapter != null) {
                        boolean selectionOnly = photoListState.selectionOnly;
                        List photos = photoListState.photos;
                        if (!selectionOnly) {
                            // The old count is read before the state is swapped, so the removal
                            // covers exactly the rows shown before. For example, 30 old photos and
                            // 12 new ones notify removed(0, 30) and then inserted(0, 12).
                            PhotoListState currentState = adapter.state;
                            int size;
                            if (currentState != null) {
                                size = currentState.photos.size();
                            } else {
                                size = 0;
                            }
                            if (size > 0) {
                                adapter.notifyItemRangeRemoved(0, size);
                            }
                            adapter.state = photoListState;
                            if (!photos.isEmpty()) {
                                adapter.notifyItemRangeInserted(0, photos.size());
                            }
                        } else {
                            // Refreshes every row that is currently selected, since any of their
                            // orders may have shifted after a toggle.
                            adapter.state = photoListState;
                            for (Object next : photos) {
                                int nextIndex = index + 1;
                                // index becomes negative only after int overflow, which the
                                // indexed loop reports as an error.
                                if (index >= 0) {
                                    if (((PhotoItem) next).selectedIndex > 0) {
                                        adapter.notifyItemChanged(index);
                                    }
                                    index = nextIndex;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            // Rows with order 0 are skipped above. So the adapter's remembered
                            // selectedPosition, when it is 0 or more, is refreshed too and then
                            // reset to -1.
                            int position = adapter.selectedPosition;
                            if (position >= 0) {
                                adapter.notifyItemChanged(position);
                                adapter.selectedPosition = -1;
                            }
                        }
                    } else {
                        // mAdapter must be set before this observer receives a successful state,
                        // or this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
