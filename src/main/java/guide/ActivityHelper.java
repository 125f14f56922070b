package guide;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the tips one after another, each as a bubble under the view it points at. A tap on the
 * bubble or beside it closes that tip and shows the next; after the last one the callback hears
 * that the guide is finished.
 */
public final class ActivityHelper {

    public final Activity activity;

    public final ArrayList<GuideTip> tips = new ArrayList<>();

    public GuideListener callback;

    public PopupWindow current;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (tips.isEmpty()) {
            current = null;
            if (callback != null) {
                callback.onGuideFinished();
            }
            return;
        }
        GuideTip tip = tips.remove(0);
        TextView bubble = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setText(tip.text);
        bubble.setTextColor(tip.textColor);
        bubble.setBackgroundColor(tip.color);
        PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        bubble.setOnClickListener(v -> popup.dismiss());
        popup.setOnDismissListener(this::show);
        current = popup;
        // Posted, so a tip asked for before its view is attached shows once it is.
        tip.target.post(() -> popup.showAsDropDown(tip.target));
    }
}
