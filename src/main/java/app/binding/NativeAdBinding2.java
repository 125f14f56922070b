/*
 * Holds the views of a native ad layout together with a shown flag. getShowAd returns whatever is
 * stored in shown, and setShowAd is left to a subclass. The media dialog's click listener switches
 * the flag through setShowAd and reads shown when the user applies a choice.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;

public abstract class NativeAdBinding2 extends androidx.databinding.ViewDataBinding {
    public final NextGenNativeAdLayout adLayout;
    public final TextView body;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView headline;
    public final View divider;
    public Boolean shown;

    public abstract void setShowAd(Boolean bool);

    public Boolean getShowAd() {
        return shown;
    }

    /**
     * shown is not set here, so getShowAd returns null until a value is stored.
     */
    public NativeAdBinding2(View view, TextView textView, TextView textView2, View view2, NextGenNativeAdLayout nextGenNativeAdLayout, TextView textView3, TextView textView4) {
        super(0, view, null);
        this.headline = textView;
        this.body = textView2;
        this.divider = view2;
        this.adLayout = nextGenNativeAdLayout;
        this.headerText = textView3;
        this.footerText = textView4;
    }
}
