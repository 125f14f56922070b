package recycler;

import android.view.View;

/** Receives a click on a row of a {@link BaseRecyclerAdapter}: its position, view and item. */
public interface OnItemClickListener {
    void onItemClick(int position, View view, Object item);
}
