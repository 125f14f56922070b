/*
 * Holds the views of a small native ad block: a CardView container, a divider view, the native ad
 * layout and a title TextView. It has no bound variables and passes 0 up; NativeAdSmallBinding
 * only captures these views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;

public abstract class BaseNativeAdBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final CardView cardView;
    public final View divider;
    public final NextGenNativeAdLayout adLayout;
    public final TextView titleView;

    public BaseNativeAdBinding(View root, CardView cardView, View divider, NextGenNativeAdLayout adLayout, TextView titleView) {
        super(0, root, null);
        this.cardView = cardView;
        this.divider = divider;
        this.adLayout = adLayout;
        this.titleView = titleView;
    }
}
