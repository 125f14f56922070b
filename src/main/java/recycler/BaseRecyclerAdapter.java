package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the items and the listener that row clicks go to.
 * Subclasses create and bind the rows.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Object> items = new ArrayList<>();

    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces the items (none when {@code list} is null) and redraws the list. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void submitList(List<?> list) {
        setItems(list);
    }

    public void submitItems(List<?> list) {
        setItems(list);
    }

    public void setData(List<?> list) {
        setItems(list);
    }

    /** Appends the items at the end of the list. */
    public void addItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
