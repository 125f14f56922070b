/*
 * Fills the ad card from AdsViewModel.adsData with title, description, rating, action text and a
 * Glide-loaded icon, and sets click listeners on the icon and action button. dirtyFlags tracks
 * pending work: onFieldChange sets bit 1 when the observed LiveData changes and the constructor
 * sets bit 4. executeBindings takes and clears the flags, refills the fields for any bit in mask 7
 * and attaches listeners only for bit 4.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;

import ads.AdsViewModel;

import app.listeners2.ViewClickDispatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.AdsHost;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class AdsBinding extends AbstractAdsBinding implements AdsHost {
    public static final SparseIntArray viewIdMap;
    public final ViewClickDispatcher actionListener;
    public final TextView descriptionView;
    public final ViewClickDispatcher imageListener;
    public long dirtyFlags;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.text.message.conversation.prank.R.id.cardFeature, 6);
        sparseIntArray.put(com.text.message.conversation.prank.R.id.imFullFeature, 7);
        sparseIntArray.put(com.text.message.conversation.prank.R.id.btClose, 8);
    }

    public AdsBinding(View view) {
        this(view, ViewDataBinding.Q(view, 9, viewIdMap));
    }

    private AdsBinding(View view, Object[] bindings) {
        super(view, (MaterialButton) bindings[5], (MaterialButton) bindings[8], (CardView) bindings[6], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[7], (LinearLayout) bindings[0], (RatingBar) bindings[3]);
        this.dirtyFlags = -1L;
        // Tags on the bound views are cleared, and the root is tagged with this binding so the
        // binding can be found again from the view.
        this.actionButton.setTag(null);
        this.image.setTag(null);
        TextView title = (TextView) bindings[2];
        this.titleView = title;
        title.setTag(null);
        TextView description = (TextView) bindings[4];
        this.descriptionView = description;
        description.setTag(null);
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        view.setTag(com.text.message.conversation.prank.R.id.dataBinding, this);
        // The icon listener is built with id 1 and the action listener with id 2.
        this.imageListener = new ViewClickDispatcher(this, 1, 1);
        this.actionListener = new ViewClickDispatcher(this, 2, 1);
        // Starting at 4 makes the first pass attach the listeners, and because 4 lies within mask
        // 7 it also fills the ad fields.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        T();
    }

    @Override
    public final void executeBindings() {
        String actionText;
        String title;
        String description;
        AdsModel adsModel;
        float rating;
        long flags;
        // Flags are read and zeroed under the lock, so a change arriving mid-pass sets a fresh bit
        // and leaves another pass pending instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdsViewModel viewModel = this.viewModel;
        if ((flags & 7) != 0) {
            MutableLiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.adsData;
            } else {
                liveData = null;
            }
            // Slot 0 here matches the only localFieldId that onFieldChange accepts.
            W(0, liveData);
            if (liveData != null) {
                adsModel = (AdsModel) liveData.getValue();
            } else {
                adsModel = null;
            }
            // With no view model or no value, the texts become null, the rating 0 and the icon the
            // placeholder.
            if (adsModel != null) {
                title = adsModel.randomTitle();
                rating = adsModel.getRate();
                description = adsModel.randomDes();
                actionText = adsModel.getActionButton();
            } else {
                rating = 0.0f;
                description = null;
                title = null;
                actionText = null;
            }
        } else {
            actionText = null;
            title = null;
            description = null;
            adsModel = null;
            rating = 0.0f;
        }
        // Example: after a data change flags is 1, so 1 & 7 refills the fields while 1 & 4 is zero
        // and the listeners stay as they were.
        if ((flags & 4) != 0) {
            this.actionButton.setOnClickListener(this.actionListener);
            this.image.setOnClickListener(this.imageListener);
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            ShapeableImageView shapeableImageView = this.image;
            Intrinsics.checkNotNullParameter(shapeableImageView, "<this>");
            // The placeholder drawable also shows while the icon loads and when loading fails.
            if ((adsModel != null ? adsModel.getAdsIcon() : null) != null) {
                Glide.with(shapeableImageView).load(adsModel.getAdsIcon())
                        .placeholder(com.text.message.conversation.prank.R.drawable.ic_image_holder_thumb)
                        .error(com.text.message.conversation.prank.R.drawable.ic_image_holder_thumb)
                        .into(shapeableImageView);
            } else {
                Glide.with(shapeableImageView).load(com.text.message.conversation.prank.R.drawable.ic_image_holder_thumb).into(shapeableImageView);
            }
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            RatingBar ratingBar = this.ratingBar;
            // The rating is written only when it differs, which avoids a redundant update.
            if (ratingBar.getRating() != rating) {
                ratingBar.setRating(rating);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
