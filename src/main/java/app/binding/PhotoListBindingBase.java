/*
 * Holds the views of a photo list screen and a MyPhotoViewModel field; the constructor only stores
 * the given views, and viewModel stays null until something assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoViewModel;

public abstract class PhotoListBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Public and not final, so it can be assigned after construction; it is null until then.
     */
    public MyPhotoViewModel viewModel;
    public final LinearLayout rootContainer;
    public final ImageButton backButton;
    public final TextView selectText;
    public final ImageButton nextButton;
    public final ConstraintLayout contentLayout;
    public final LinearLayout emptyContainer;
    public final RecyclerView photoList;

    public PhotoListBindingBase(View view, LinearLayout rootContainer, ImageButton backButton, TextView titleView, ImageButton nextButton, ConstraintLayout contentLayout, LinearLayout emptyContainer, RecyclerView photoList) {
        // Passes 6 as the first super argument, where the other bases shown pass 0.
        super(6, view, null);
        this.rootContainer = rootContainer;
        this.backButton = backButton;
        // The titleView parameter is stored as selectText.
        this.selectText = titleView;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.emptyContainer = emptyContainer;
        this.photoList = photoList;
    }
}
