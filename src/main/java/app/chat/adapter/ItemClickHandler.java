/*
 * Forwards a tap on a MediaPreviewAdapter item to that adapter's item click listener, passing the
 * position, the tapped view and the item.
 */
package app.chat.adapter;

import android.view.View;

import recycler.BaseRecyclerAdapter;
import recycler.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final MediaPreviewAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        int i2 = this.position;
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        // Both kinds forward the click of the item at this position to the adapter's listener.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "this$0");
                OnItemClickListener itemClickListener = baseRecyclerAdapter.itemClickListener;
                // With no listener set, the tap is ignored. The item is read from the list when
                // the tap happens, not when the handler was made.
                if (itemClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    itemClickListener.onItemClick(i2, v, baseRecyclerAdapter.items.get(i2));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "this$0");
                OnItemClickListener itemClickListener2 = baseRecyclerAdapter.itemClickListener;
                if (itemClickListener2 != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    itemClickListener2.onItemClick(i2, v, baseRecyclerAdapter.items.get(i2));
                    return;
                }
                return;
        }
    }

    /**
     * Arguments come in the order adapter, position, kind, which differs from the order of the
     * fields; for example, new ItemClickHandler(adapter, 3, 0) handles position 3 with kind 0.
     */
    public ItemClickHandler(MediaPreviewAdapter mediaPreviewAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = mediaPreviewAdapter;
        this.position = i;
    }
}
