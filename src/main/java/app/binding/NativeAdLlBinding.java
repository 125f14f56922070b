/*
 * Holds the two views of a native ad container, a root ConstraintLayout and the ad layout, as
 * final fields assigned once in the constructor, with no model variable.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;

public abstract class NativeAdLlBinding extends androidx.databinding.ViewDataBinding {
    public static final int noFlags = 0;
    public final NextGenNativeAdLayout nativeAdLayout;
    public final ConstraintLayout rootLayout;

    public NativeAdLlBinding(View root, ConstraintLayout rootLayout, NextGenNativeAdLayout nativeAdLayout) {
        super(0, root, (Object) null);
        this.rootLayout = rootLayout;
        this.nativeAdLayout = nativeAdLayout;
    }
}
