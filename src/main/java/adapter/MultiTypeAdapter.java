/*
 * A single RecyclerView adapter whose row layout is fixed by the viewType passed to its
 * constructor: 0 builds action popup rows, 1 builds sticker rows, and any other value builds full
 * photo rows. onCreateViewHolder inflates the matching binding and wraps it in a holder that keeps
 * this adapter. onBindViewHolder then reads the item list through that holder's adapter reference
 * and fills the view. The items list must hold ActionItem, String or PhotoItem values to match the
 * chosen mode, since each bind casts items.get(i) directly.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

import app.binding.ActionDialogBinding;
import app.binding.ActionItemBinding;
import app.binding.IconBinding;
import app.binding.ShapeImageBaseBinding;
import app.pickname.ViewClickListener;
import app.wrapper.ViewModelWrapper;

import media.PhotoItem;

import app.chat.adapter.BindingAdapters;

import recycler.BaseRecyclerAdapter;

import action.ActionItem;

import sticker.StickerViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends BaseRecyclerAdapter {

    /**
     * The mode is stored once here, and every create and bind call branches on it, so one instance
     * never mixes row kinds.
     */
    public MultiTypeAdapter(int n) {
        super();
        this.viewType = n;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Branches on the adapter-wide viewType rather than a per-item type. A holder of the wrong
        // class for the mode is skipped without being bound.
        switch (viewType) {

            case 0:

                Intrinsics.checkNotNullParameter(holder, "holder");
                if (holder instanceof ActionPopupViewHolder) {
                    ActionPopupViewHolder actionPopupViewHolder = (ActionPopupViewHolder) holder;
                    ActionDialogBinding actionDialogBinding = (ActionDialogBinding) actionPopupViewHolder.binding;
                    BaseRecyclerAdapter adapter = actionPopupViewHolder.adapter;
                    // True only at the final position: with 5 items, position 4 gets true and
                    // positions 0 to 3 get false.
                    Boolean boolValueOf = i == adapter.getItemCount() - 1;
                    ActionItemBinding actionItemBinding = (ActionItemBinding) actionDialogBinding;
                    actionItemBinding.enabled = boolValueOf;
                    // mark the "last" variable dirty and request a rebind
                    synchronized (actionItemBinding) {
                        actionItemBinding.mDirtyFlags |= 2L;
                    }
                    actionItemBinding.B(4);
                    actionItemBinding.T();
                    // The item is set after the last-row flag. items.get(i) is cast to ActionItem,
                    // so a list of another type throws ClassCastException here.
                    actionDialogBinding.setItem((ActionItem) adapter.items.get(i));


                    // Each bind sets a new listener, replacing the one from the previous bind, so
                    // the listener carries the position of the latest bind.
                    ViewClickListener listener = new ViewClickListener(adapter, i, 3);
                    actionDialogBinding.layout.setOnClickListener(listener);
                }
                return;

            case 1:

                Intrinsics.checkNotNullParameter(holder, "holder");
                if (holder instanceof StickerViewHolder) {
                    StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                    ShapeImageBaseBinding shapeImageBaseBinding = (ShapeImageBaseBinding) stickerViewHolder.binding;
                    ShapeableImageView shapeableImageView = shapeImageBaseBinding.image;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.myImageViewIcon");
                    BaseRecyclerAdapter adapter = stickerViewHolder.adapter;
                    // Sticker rows hold plain strings, and the string at position i is handed to
                    // loadImage for the image view.
                    BindingAdapters.loadImage(shapeableImageView, (String) adapter.items.get(i));


                    // Attached to the whole root view, so a tap anywhere on the sticker row
                    // reaches it.
                    ViewClickListener listener = new ViewClickListener(adapter, i, 5);
                    shapeImageBaseBinding.root.setOnClickListener(listener);
                }
                return;

            default:

                Intrinsics.checkNotNullParameter(holder, "holder");
                if (holder instanceof ViewModelWrapper) {
                    ViewModelWrapper iconViewHolder = (ViewModelWrapper) holder;
                    ShapeableImageView shapeableImageView = ((IconBinding) iconViewHolder.binding).iconImage;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.myImageViewIcon");

                    // Photo rows read the list through the holder's owner field and cast each
                    // entry to PhotoItem. No click listener is set in this mode.
                    BindingAdapters.loadPhoto(shapeableImageView, (PhotoItem) iconViewHolder.owner.items.get(i));

                }
                return;

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The int argument from RecyclerView is ignored, and the layout comes from viewType alone.
        switch (viewType) {

            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                int i2 = ActionDialogBinding.ROOT_TAG;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
                ActionDialogBinding actionDialogBinding = (ActionDialogBinding) ViewDataBinding.O(layoutInflaterFrom, R.layout.item_action_popup, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(actionDialogBinding, "inflate(LayoutInflater.f….context), parent, false)");
                // The holder keeps this adapter, which onBindViewHolder later reads back for
                // getItemCount and items.
                return new ActionPopupViewHolder(this, actionDialogBinding);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(viewGroup.getContext());
                int i3 = ShapeImageBaseBinding.BINDING_VERSION;
                DataBinderMapperImpl dataBinderMapperImpl2 = androidx.databinding.DataBindingUtil.sMapper;
                ShapeImageBaseBinding shapeImageBaseBinding = (ShapeImageBaseBinding) ViewDataBinding.O(layoutInflaterFrom2, R.layout.item_pick_sticker, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(shapeImageBaseBinding, "inflate(LayoutInflater.f….context), parent, false)");
                return new StickerViewHolder(this, shapeImageBaseBinding);
            }

            // Covers every viewType other than 0 and 1, so an unexpected mode produces photo rows
            // without any error.
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(viewGroup.getContext());
                int i4 = IconBinding.defaultVisibility;
                DataBinderMapperImpl dataBinderMapperImpl3 = androidx.databinding.DataBindingUtil.sMapper;
                IconBinding iconBinding = (IconBinding) ViewDataBinding.O(layoutInflaterFrom3, R.layout.item_photo_full, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(iconBinding, "inflate(LayoutInflater.f….context), parent, false)");
                return new ViewModelWrapper(this, iconBinding);
            }

        }
    }

    public final int viewType;

}
