/*
 * Builds the settings list: positions 0 and 7 are header rows with a native ad slot, and all other
 * positions are plain rows. onCreateViewHolder inflates the layout matching the view type.
 * onBindViewHolder sets each row's title from items and, for positions 1 to 6, a subtitle read
 * from the AnalyticsTracker's stored values or its preferences. Each plain row gets a click
 * listener built from the adapter and its position, and only the header at position 0 shows its
 * card and loads an ad.
 */
package ui.settings.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import prefs.AnalyticsTracker;

import com.text.message.conversation.prank.R;

import app.binding.BaseNativeAdBinding;
import app.binding.BaseSimpleItemBinding;

import java.util.ArrayList;

import app.pickname.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseRecyclerAdapter;

import toast.AppUtils;

public final class SettingsAdapter extends BaseRecyclerAdapter {
    /**
     * Source of the stored setting values that the plain rows show as subtitles.
     */
    public final AnalyticsTracker settings;

    public SettingsAdapter(AnalyticsTracker analyticsTracker) {
        this.settings = analyticsTracker;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SettingRowHolder) {
            SettingRowHolder settingRowHolder = (SettingRowHolder) holder;
            ((BaseSimpleItemBinding) settingRowHolder.binding).titleView.setText((CharSequence) settingRowHolder.adapter.items.get(i));
            ((BaseSimpleItemBinding) settingRowHolder.binding).subtitleView.setVisibility(i <= 6 ? 0 : 8);
            SettingsAdapter adapter = settingRowHolder.adapter;
            AnalyticsTracker analyticsTracker = adapter.settings;
            // Positions 1 to 6 each map to one stored setting, and later positions set no subtitle
            // text because it is hidden.
            if (i == 1) {
                ArrayList arrayList = AppUtils.REACTION_ICONS;
                // Read straight from the xmas_pref preferences file and formatted by
                // AppUtils.timeOrNow.
                String string = analyticsTracker.context.getSharedPreferences("xmas_pref", 0).getString("Key_StatusTime_signal", "");
                Intrinsics.checkNotNull(string);
                ((BaseSimpleItemBinding) settingRowHolder.binding).subtitleView.setText(AppUtils.timeOrNow(string));
            } else if (i == 2) {
                // The stored network type is used directly as an index into network_type, so it
                // must stay within that array's length.
                String[] stringArray = ((BaseSimpleItemBinding) settingRowHolder.binding).m.getResources().getStringArray(R.array.network_type);
                Intrinsics.checkNotNullExpressionValue(stringArray, "binding.root.resources.g…ray(R.array.network_type)");
                ((BaseSimpleItemBinding) settingRowHolder.binding).subtitleView.setText(stringArray[analyticsTracker.getInt(0, "Key_network_type")]);
            } else if (i == 3) {
                // The Wi-Fi value is shifted by one, e.g. a stored 2 picks entry 3 of
                // mobile_and_battery_signal, while the mobile and battery rows below index the
                // same array unshifted.
                String[] stringArray2 = ((BaseSimpleItemBinding) settingRowHolder.binding).m.getResources().getStringArray(R.array.mobile_and_battery_signal);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "binding.root.resources.g…obile_and_battery_signal)");
                ((BaseSimpleItemBinding) settingRowHolder.binding).subtitleView.setText(stringArray2[analyticsTracker.getInt(2, "Key_wifi_signal") + 1]);
            } else if (i == 4) {
                String[] stringArray3 = ((BaseSimpleItemBinding) settingRowHolder.binding).m.getResources().getStringArray(R.array.mobile_and_battery_signal);
                Intrinsics.checkNotNullExpressionValue(stringArray3, "binding.root.resources.g…obile_and_battery_signal)");
                ((BaseSimpleItemBinding) settingRowHolder.binding).subtitleView.setText(stringArray3[analyticsTracker.getInt(3, "Key_mobile_signal")]);
            } else if (i == 5) {
                String[] stringArray4 = ((BaseSimpleItemBinding) settingRowHolder.binding).m.getResources().getStringArray(R.array.mobile_and_battery_signal);
                Intrinsics.checkNotNullExpressionValue(stringArray4, "binding.root.resources.g…obile_and_battery_signal)");
                ((BaseSimpleItemBinding) settingRowHolder.binding).subtitleView.setText(stringArray4[analyticsTracker.getInt(2, "Key_Battery_signal")]);
            } else if (i == 6) {
                ((BaseSimpleItemBinding) settingRowHolder.binding).subtitleView.setText(analyticsTracker.getStoredText());
            }
            ((BaseSimpleItemBinding) settingRowHolder.binding).rootLayout.setOnClickListener(new ViewClickListener(adapter, i, 11));
        } else if (holder instanceof HeaderAdRowHolder) {
            HeaderAdRowHolder headerAdRowHolder = (HeaderAdRowHolder) holder;
            ((BaseNativeAdBinding) headerAdRowHolder.binding).titleView.setText((CharSequence) headerAdRowHolder.adapter.items.get(i));
            // The header at position 0 shows its card and starts loading the ad, while the header
            // at position 7 hides its card and makes the ad layout INVISIBLE (4).
            if (i == HeaderAdRowHolder.TYPE_HEADER) {
                ((BaseNativeAdBinding) headerAdRowHolder.binding).cardView.setVisibility(0);
                ((BaseNativeAdBinding) headerAdRowHolder.binding).adLayout.loadAd();
                return;
            }
            ((BaseNativeAdBinding) headerAdRowHolder.binding).cardView.setVisibility(8);
            ((BaseNativeAdBinding) headerAdRowHolder.binding).adLayout.setVisibility(4);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // View type 0 marks the headers at positions 0 and 7, and every other position gets type
        // 1.
        if (i == 0 || i == 7) {
            return HeaderAdRowHolder.TYPE_HEADER;
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates item_setting_header into a HeaderAdRowHolder, and any other type
        // inflates item_setting_normal into a SettingRowHolder.
        if (i == HeaderAdRowHolder.TYPE_HEADER) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int i2 = BaseNativeAdBinding.NO_ID;
            DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
            // attachToParent is false because RecyclerView adds the row view to the list itself.
            BaseNativeAdBinding baseNativeAdBinding = (BaseNativeAdBinding) ViewDataBinding.inflateInternal(from, R.layout.item_setting_header, viewGroup, false, (Object) null);
            Intrinsics.checkNotNullExpressionValue(baseNativeAdBinding, "inflate(LayoutInflater.f….context), parent, false)");
            return new HeaderAdRowHolder(this, baseNativeAdBinding);
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        int i3 = BaseSimpleItemBinding.NO_ID;
        DataBinderMapperImpl dataBinderMapperImpl2 = DataBindingUtil.sMapper;
        BaseSimpleItemBinding baseSimpleItemBinding = (BaseSimpleItemBinding) ViewDataBinding.inflateInternal(from2, R.layout.item_setting_normal, viewGroup, false, (Object) null);
        Intrinsics.checkNotNullExpressionValue(baseSimpleItemBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new SettingRowHolder(this, baseSimpleItemBinding);
    }
}
