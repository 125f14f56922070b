/*
 * Coroutine body that toggles one photo's place in the multi-select order, changing the shared
 * photo list in place. It first finds the highest selectedIndex, then either puts the photo after
 * it or removes the photo and closes the gap. create copies the list and item into a new instance,
 * and invoke runs that instance at once.
 */
package app.photopicker;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import media.PhotoItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PhotoSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List photos;
    public final PhotoItem selected;

    public PhotoSelectionUpdater(List list, PhotoItem photoItem, Continuation continuation) {
        super(2, continuation);
        this.photos = list;
        this.selected = photoItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoSelectionUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        Iterable iterable = this.photos;
        Iterator iterator = iterable.iterator();
        // An empty photo list throws NoSuchElementException, so the list must hold at least one
        // photo.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // find the photo with the highest selection order
        Object maxItem = iterator.next();
        if (iterator.hasNext()) {
            int maxIndex = ((PhotoItem) maxItem).selectedIndex;
            do {
                Object next = iterator.next();
                int position = ((PhotoItem) next).selectedIndex;
                if (maxIndex < position) {
                    maxItem = next;
                    maxIndex = position;
                }
            } while (iterator.hasNext());
        }
        int maxIndex = ((PhotoItem) maxItem).selectedIndex;
        PhotoItem selected = this.selected;
        int selectedIndex = selected.selectedIndex;
        Object result = Unit.INSTANCE;
        Uri uri = selected.uri;

        // Order 0 means unselected. Every entry with the same uri gets max + 1, so with orders 1,
        // 2 and 3 present the photo becomes 4.
        if (selectedIndex == 0) {
            for (PhotoItem photo : (Iterable<PhotoItem>) iterable) {
                if (Intrinsics.areEqual(photo.uri, uri)) {
                    photo.selectedIndex = maxIndex + 1;
                }
            }
        } else {
            // Deselecting moves later picks down by one. With orders 1, 2 and 3, removing 2 turns
            // 3 into 2 and leaves 1 alone. Removing the highest order needs no shift.
            if (maxIndex > selectedIndex) {
                for (PhotoItem photo : (Iterable<PhotoItem>) iterable) {
                    int position = photo.selectedIndex;
                    if (position > selected.selectedIndex) {
                        position--;
                        photo.selectedIndex = position;
                    }
                }
            }
            // Clears the order on every entry that shares the uri. In this branch the method
            // returns a list holding one Unit per photo instead of a single Unit.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PhotoItem photo : (Iterable<PhotoItem>) iterable) {
                if (Intrinsics.areEqual(photo.uri, uri)) {
                    photo.selectedIndex = 0;
                }
                arrayList.add(result);
            }
            result = arrayList;
        }
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoSelectionUpdater(this.photos, this.selected, continuation);
    }
}
