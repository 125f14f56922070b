/*
 * Lists photos in a RecyclerView with a native-ad header at the top. Position 0 is always the
 * header (view type 1), and positions from 1 onward map to items shifted down by one, so
 * getItemCount, getItemViewType and onBindViewHolder must keep the same offset. Photo rows show a
 * check mark only for selected items while premium is enabled. The header loads an ad on bind when
 * an ad network is enabled and hides itself otherwise.
 */
package app.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

import recycler.BaseRecyclerAdapter;

import adapters.BindingAdapters;

import app.binding.BaseCheckableIconBinding;
import app.binding.NativeAdLlBinding;

import media.PhotoItem;

import app.myphoto.PhotoScreenRef;

import app.pickname.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

import toast.AppUtils;

public final class PhotoAdapter extends BaseRecyclerAdapter {
    /**
     * Combined with each item's isSelected flag, decides whether the check mark is shown.
     */
    public boolean isPremiumEnabled;
    public PhotoScreenRef clickListener;

    @Override
    public final int getItemCount() {
        // One extra slot for the header at position 0
        int size = this.items.size();
        // An empty list yields 0, so no header is shown either. Example: 3 photos give 4 rows,
        // with the photos at positions 1 to 3.
        return size > 0 ? size + 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
            BaseCheckableIconBinding baseCheckableIconBinding = (BaseCheckableIconBinding) photoHolder.binding;
            ShapeableImageView shapeableImageView = baseCheckableIconBinding.iconView;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.myImageViewIcon");
            PhotoAdapter photoAdapter = photoHolder.adapter;
            // position - 1 undoes the header offset, so position 1 reads item 0.
            BindingAdapters.loadPhoto(shapeableImageView, (PhotoItem) photoAdapter.items.get(position - 1));
            // The check mark is hidden (8, GONE) unless the item is selected and premium is
            // enabled, which gives 0 (VISIBLE).
            baseCheckableIconBinding.checkView.setVisibility((!((PhotoItem) photoAdapter.items.get(position - 1)).isSelected || !photoAdapter.isPremiumEnabled) ? 8 : 0);
            baseCheckableIconBinding.rootLayout.setOnClickListener(new ViewClickListener(photoAdapter, position, 10));
            return;
        }
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        Context context = ((NativeAdLlBinding) headerHolder.binding).nativeAdLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.nativeLayout.context");
        // An ad is requested on every bind of the header while an ad network is enabled; otherwise
        // both the ad layout and its root are hidden (8 is GONE).
        if (AppUtils.hasAdNetworkEnabled(context)) {
            ((NativeAdLlBinding) headerHolder.binding).rootLayout.setVisibility(0);
            ((NativeAdLlBinding) headerHolder.binding).nativeAdLayout.setVisibility(0);
            ((NativeAdLlBinding) headerHolder.binding).nativeAdLayout.loadAd();
        } else {
            ((NativeAdLlBinding) headerHolder.binding).nativeAdLayout.setVisibility(8);
            ((NativeAdLlBinding) headerHolder.binding).rootLayout.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than 0 builds the header; getItemViewType gives 1 only for position
        // 0.
        if (viewType != 0) {
            NativeAdLlBinding nativeAdLlBinding = (NativeAdLlBinding) ViewDataBinding.O(LayoutInflater.from(viewGroup.getContext()), R.layout.item_photo_header, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(nativeAdLlBinding, "inflate(LayoutInflater.f….context), parent, false)");
            return new HeaderViewHolder(nativeAdLlBinding);
        }
        BaseCheckableIconBinding baseCheckableIconBinding = (BaseCheckableIconBinding) ViewDataBinding.O(LayoutInflater.from(viewGroup.getContext()), R.layout.item_my_photo, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(baseCheckableIconBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new PhotoViewHolder(this, baseCheckableIconBinding);
    }

    @Override
    public final int getItemViewType(int position) {
        return position > 0 ? 0 : 1;
    }
}
