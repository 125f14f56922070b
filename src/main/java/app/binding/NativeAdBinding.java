/*
 * Wraps a native ad row made of a root ConstraintLayout and the ad layout, with the ad layout
 * stored under both nativeAdLayout and adView. The static inflate is the way in: it casts whatever
 * inflateInternal returns for its layout, so that layout must yield a NativeAdBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.text.message.conversation.prank.R;

public abstract class NativeAdBinding extends androidx.databinding.ViewDataBinding {
    public static final int noFlags = 0;
    public final NextGenNativeAdLayout nativeAdLayout;
    public final ConstraintLayout rootLayout;
    /** The home adapter's name for nativeAdLayout. */
    public final NextGenNativeAdLayout adView;

    public NativeAdBinding(View root, ConstraintLayout rootLayout, NextGenNativeAdLayout nativeAdLayout) {
        super(0, root, (Object) null);
        this.rootLayout = rootLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.adView = nativeAdLayout;
    }

    /** Inflates item_home_header, the home list's native ad row. */
    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (NativeAdBinding) inflateInternal(inflater, R.layout.item_home_header, parent, attachToParent, null);
    }
}
