/*
 * RecyclerView adapter that lists the text options of one setting, taken from the base adapter's
 * items. It shows a check on the row whose position equals the value stored under that setting's
 * preference key. The SettingType given at construction picks which key is read, by ordinal. Each
 * row's click goes to a ViewClickListener that holds the adapter and the row position.
 */
package app.settings.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckRowBinding;

import com.jalmelia.fakeimess.utils.SettingType;
import com.text.message.conversation.prank.R;

import app.pickname.ViewClickListener;

import recycler.BaseRecyclerAdapter;

import prefs.AnalyticsTracker;

public final class StrengthAdapter extends BaseRecyclerAdapter {
    public final AnalyticsTracker preferences;
    public final SettingType settingType;

    public StrengthAdapter(AnalyticsTracker pref, SettingType type) {
        preferences = pref;
        settingType = type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The null
        // argument selects the default binding component.
        CheckRowBinding binding = (CheckRowBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_strengh_selection,
                parent,
                false,
                null
        );
        return new StrengthViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StrengthViewHolder) {
            StrengthViewHolder h = (StrengthViewHolder) holder;
            CheckRowBinding b = (CheckRowBinding) h.binding;
            // items holds one CharSequence label per option. The position is both the label index
            // and the value compared with the stored setting.
            b.titleText.setText((CharSequence) h.adapter.items.get(position));
            boolean isDefault;
            // The branch is chosen by ordinal, so reordering SettingType changes which key each
            // constant reads. For example, if Key_wifi_signal holds 1, only the row at position 1
            // shows the check.
            switch (h.adapter.settingType.ordinal()) {
                case 2:
                    isDefault = position == h.adapter.preferences.getSetting(0, "Key_network_type");
                    break;
                case 3:
                    isDefault = position == h.adapter.preferences.getSetting(2, "Key_wifi_signal");
                    break;
                case 4:
                    isDefault = position == h.adapter.preferences.getSetting(3, "Key_mobile_signal");
                    break;
                case 5:
                    // battery
                    isDefault = position == h.adapter.preferences.getSetting(2, "Key_Battery_signal");
                    break;
                default:
                    // Any other setting type marks the first row.
                    isDefault = position == 0;
            }
            // the marker is shown only on the currently stored option
            b.checkIcon.setVisibility(isDefault ? 0 : 8);
            // A new listener on each bind captures the position as it was at bind time.
            ViewClickListener listener = new ViewClickListener(h.adapter, position, 12);
            b.rootLayout.setOnClickListener(listener);
        }
    }
}
