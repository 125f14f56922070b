/*
 * Holds the confirmation screen's image, root layout, two buttons and privacy text as final
 * fields, which FragmentConfirmationServiceBinding fills.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentConfirmationServiceBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView confirmImage;
    public final LinearLayout rootLayout;
    public final MaterialButton actionButton;
    public final MaterialButton notAgreeButton;
    public final TextView privacyText;
    /**
     * Parameters run image, root, action button, not-agree button, privacy text; the subclass
     * passes slots 1, 0, 5, 4 and 6 in that order.
     */
    public FragmentConfirmationServiceBindingBase(View view,ImageView confirmImage, LinearLayout rootLayout,MaterialButton actionButton,MaterialButton notAgreeButton,TextView privacyText) {
        super(0, view, null);
        this.confirmImage = confirmImage;
        this.rootLayout = rootLayout;
        this.actionButton= actionButton;
        this.notAgreeButton= notAgreeButton;
        this.privacyText= privacyText;
    }
}
