/*
 * Holds the views of a dialog layout that pairs a cancel and an exit button with a card for a
 * native ad, so subclasses only have to find those views and hand them in.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;

public abstract class AdDialogBaseBinding extends ViewDataBinding {

    /**
     * All five fields are final and set once here; subclasses pick them out of their mapped view
     * array.
     */
    public final ConstraintLayout adContainerLayout;
    public final MaterialButton btCancel;
    public final MaterialButton btExit;
    public final CardView cardAdsContainer;
    public final NextGenNativeAdLayout nextGenNativeAdLayout;

    public AdDialogBaseBinding(View view, ConstraintLayout adContainerLayout, MaterialButton btCancel, MaterialButton btExit, CardView cardAdsContainer, NextGenNativeAdLayout nextGenNativeAdLayout) {
        super(0, view, null);
        this.adContainerLayout = adContainerLayout;
        this.btCancel = btCancel;
        this.btExit = btExit;
        this.cardAdsContainer = cardAdsContainer;
        this.nextGenNativeAdLayout = nextGenNativeAdLayout;
    }
}
