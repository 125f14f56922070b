package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.text.message.conversation.prank.R;

import java.util.List;

import action.ActionItem;
import adapter.MultiTypeAdapter;
import app.callback.PermissionResultListener;
import recycler.OnItemClickListener;

/**
 * Drop-down list of ActionItems (icon and title, item_action_popup rows) under an anchor view. A
 * tap on a row closes the popup and hands the row's position to the listener given to show().
 */
public final class ActionPopupMenu implements OnItemClickListener {

    public final PopupWindow popupWindow;

    public final MultiTypeAdapter adapter = new MultiTypeAdapter(0);

    public PermissionResultListener listener;

    public ActionPopupMenu(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.itemClickListener = this;
        popupWindow = new PopupWindow(list, context.getResources().getDimensionPixelSize(R.dimen.action_popup_width),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_action_popup));
        popupWindow.setElevation(context.getResources().getDimension(R.dimen.action_popup_elevation));
    }

    /** The popup window, as the create/edit chat dialog reads it (Back closes it first). */
    public PopupWindow getDialog() {
        return popupWindow;
    }

    public void show(View anchor, List<ActionItem> items, PermissionResultListener listener) {
        this.listener = listener;
        adapter.setItems(items);
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        popupWindow.dismiss();
        if (listener != null) {
            listener.onPickerChoice(position);
        }
    }
}
