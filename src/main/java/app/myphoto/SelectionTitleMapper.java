/*
 * Maps observed values to title strings for the photo screen using the application's resources,
 * with kind choosing the mapping. Kind 0 turns a list event into a title that counts the selected
 * photos. Any other kind turns a photo model into the label of the select-all toggle. Both read
 * the photos only when the model's isActive flag is set; otherwise they fall back to fixed
 * strings.
 */
package app.myphoto;

import android.content.Context;

import media.CompositeJob;
import media.PhotoItem;

import result.ChatListEvent;
import result.Success;

import com.jalmelia.fakeimess.app.PrankApp;
import com.text.message.conversation.prank.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import androidx.arch.core.util.Function;

import kotlin.collections.CollectionsKt;

public final class SelectionTitleMapper implements Function {
    public final PrankApp app;

    public final int kind;


    public SelectionTitleMapper(PrankApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object apply(Object input) {
        Object obj;
        switch (kind) {
            case 0:
                ChatListEvent event = (ChatListEvent) input;
                Context context = app;

                // Anything other than an active success, including null, gives the generic select
                // prompt.
                if (event instanceof Success && ((CompositeJob) ((Success) event).data).isActive) {
                    ArrayList arrayList = ((CompositeJob) ((Success) event).data).photos;
                    boolean isCollection = arrayList instanceof Collection;
                    int selectedCount = 0;
                    if (isCollection && arrayList.isEmpty()) {
                    } else {
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            // Counts the selected photos; the overflow check fires only when the
                            // count wraps past Integer.MAX_VALUE and turns negative.
                            if (((PhotoItem) iterator.next()).isSelected && (selectedCount = selectedCount + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // For example, 2 selected photos give the plural form for 2 filled in with 2,
                    // while 0 falls back to the plain select-items text.
                    if (selectedCount != 0) obj = context.getResources().getQuantityString(R.plurals.select_photo, selectedCount, Integer.valueOf(selectedCount));
                    else obj = context.getString(R.string.select_items);
                } else obj = context.getString(R.string.select_items);
                break;
            default:
                CompositeJob model = (CompositeJob) input;
                Context appContext = app;
                // A null or inactive model shows the edit label.
                if (model != null && ((CompositeJob) input).isActive) {
                    ArrayList arrayList2 = ((CompositeJob) input).photos;
                    // Stops at the first unselected photo; an empty list stays all-selected and so
                    // shows the unselect label.
                    boolean allSelected = true;
                    if (!(arrayList2 instanceof Collection) || !arrayList2.isEmpty()) {
                        Iterator photoIterator = arrayList2.iterator();
                        while (photoIterator.hasNext()) {
                            if (!((PhotoItem) photoIterator.next()).isSelected) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    if (allSelected) obj = appContext.getString(R.string.unselect);
                    else obj = appContext.getString(R.string.select_all);
                } else obj = appContext.getString(R.string.action_edit);
                break;
        }
        return obj;
    }
}
