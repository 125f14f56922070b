/*
 * Abstract base that keeps a layout of four rounded images, four icons, eight plain views, two
 * ConstraintLayouts and a label as public final fields. Each field is stored once from the
 * constructor in argument order. It declares no binding variable and no dirty-flag logic, so a
 * subclass must supply executeBindings and the rest.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageGridBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public static final int ROOT_INDEX = 0;
    public final View viewFirst;
    public final RoundedImageView imageFirst;
    public final RoundedImageView imageSecond;
    public final RoundedImageView imageThird;
    public final RoundedImageView imageFourth;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final View viewSecond;
    public final View viewThird;
    public final View viewFourth;
    public final View viewFifth;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final View viewSixth;
    public final View viewSeventh;
    public final View viewEighth;
    public final TextView textLabel;

    /**
     * Stores each of the 19 views exactly as passed, with no null check. It passes 0 up, as
     * RecyclerBinding, ImageTextBinding and SingleImageBinding do.
     */
    public ImageGridBinding(View root, View viewFirst, RoundedImageView imageFirst, RoundedImageView imageSecond, RoundedImageView imageThird, RoundedImageView imageFourth, ImageView iconFirst, ImageView iconSecond, View viewSecond, View viewThird, View viewFourth, View viewFifth, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ImageView iconThird, ImageView iconFourth, View viewSixth, View viewSeventh, View viewEighth, TextView textLabel) {
        super(0, root, null);
        this.viewFirst = viewFirst;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.viewFifth = viewFifth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.viewSixth = viewSixth;
        this.viewSeventh = viewSeventh;
        this.viewEighth = viewEighth;
        this.textLabel = textLabel;
    }
}
