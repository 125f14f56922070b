/*
 * Base data-binding class for the ad card layout: it keeps the views that the concrete binding
 * resolves and the AdsViewModel the layout reads. viewModel is a plain field here and is set
 * without any change notification.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ads.AdsViewModel;

public abstract class AbstractAdsBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialButton closeButton;
    public final CardView featureCard;
    public final AppCompatImageView fullImage;
    public final ShapeableImageView image;
    public AdsViewModel viewModel;
    public final LinearLayout rootLayout;
    public final RatingBar ratingBar;

    /**
     * Argument order differs from field order: the shapeable icon comes before the full-size
     * image, and the first button is the action button, the second the close button.
     */
    public AbstractAdsBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, CardView cardView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, RatingBar ratingBar) {
        super(1, view, null);
        this.actionButton = materialButton;
        this.closeButton = materialButton2;
        this.featureCard = cardView;
        this.image = shapeableImageView;
        this.fullImage = appCompatImageView;
        this.rootLayout = linearLayout;
        this.ratingBar = ratingBar;
    }
}
