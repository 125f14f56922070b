package app.photopicker;

import android.net.Uri;

import com.google.android.gms.internal.measurement.m3_2;

import bd.c_2;
import media.PhotoItem;
import qc.j_2;
import rc.i_2;
import rc.m_2;
import app.job.w_2;
import uc.e_2;
import wc.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Coroutine body that toggles one photo's selection. selectedIndex 0 means unselected, and
 * selected photos are numbered 1..n in the order they were picked.
 */
public final class PhotoSelectionUpdater extends f_2 implements c_2 {

    public final List photos;
    public final PhotoItem selected;

    public PhotoSelectionUpdater(List list, PhotoItem photoItem, e_2 continuation) {
        super(2, continuation);
        this.photos = list;
        this.selected = photoItem;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((PhotoSelectionUpdater) a((w_2) obj, (e_2) obj2)).n(j_2.a);
    }

    @Override
    public final Object n(Object obj) {
        m3_2.d0(obj);

        Iterable iterable = this.photos;
        Iterator iterator = iterable.iterator();
        // An empty photos list throws here.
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
        // The highest selectedIndex in the list, which is 0 when nothing is selected.
        int maxIndex = ((PhotoItem) maxItem).selectedIndex;
        PhotoItem selected = this.selected;
        int selectedIndex = selected.selectedIndex;
        Object result = j_2.a;
        Uri uri = selected.uri;

        // Selecting gives the photo the next number: with 1 and 2 taken, it gets 3. Matching is by
        // uri, so selected need not be the same object as the list entry. This path returns unit.
        if (selectedIndex == 0) {
            for (PhotoItem photo : (Iterable<PhotoItem>) iterable) {
                if (i_2.c(photo.uri, uri)) {
                    photo.selectedIndex = maxIndex + 1;
                }
            }
        } else {
            // Deselecting shifts higher numbers down by one to keep the numbering contiguous.
            // Removing 2 from 1, 2, 3 leaves 1, 2.
            if (maxIndex > selectedIndex) {
                for (PhotoItem photo : (Iterable<PhotoItem>) iterable) {
                    int position = photo.selectedIndex;
                    if (position > selected.selectedIndex) {
                        position--;
                        photo.selectedIndex = position;
                    }
                }
            }
            ArrayList arrayList = new ArrayList<>(m_2.r1(iterable));
            for (PhotoItem photo : (Iterable<PhotoItem>) iterable) {
                // The deselected photo is reset to 0 only after the shift, so its own old number
                // is still used as the threshold above.
                if (i_2.c(photo.uri, uri)) {
                    photo.selectedIndex = 0;
                }
                arrayList.add(result);
            }
            result = arrayList;
        }
        return result;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new PhotoSelectionUpdater(this.photos, this.selected, continuation);
    }
}
