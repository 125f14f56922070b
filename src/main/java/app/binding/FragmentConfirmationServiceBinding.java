/*
 * Binds the service confirmation layout with no observed values. The constructor casts seven
 * mapped views, keeps five through FragmentConfirmationServiceBindingBase, clears the root's plain
 * tag and stores itself under the dataBinding tag. dirtyFlags is 1 after construction until
 * executeBindings zeroes it, and hasPendingBindings uses the same lock to read it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.text.message.conversation.prank.R;

/**
 * Confirmation screen binding. It has no variables, so onFieldChange always returns false.
 */
public final class FragmentConfirmationServiceBinding extends FragmentConfirmationServiceBindingBase {

    /**
     * Ids for slots 1 to 6; slot 0 is the root LinearLayout, which is also kept as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.imConfirm, 1);
        sparseIntArray.put(R.id.llDisclaimer, 2);
        sparseIntArray.put(R.id.llBottomDisclaimer, 3);
        sparseIntArray.put(R.id.myButtonNotAgree, 4);
        sparseIntArray.put(R.id.myButtonAction, 5);
        sparseIntArray.put(R.id.myTextViewPrivacy, 6);
        sViewsWithIds = sparseIntArray;
    }

    public FragmentConfirmationServiceBinding(View view) {
        // 7 is the array size, covering slots 0 to 6.
        this(view, androidx.databinding.ViewDataBinding.Q(view, 7, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private FragmentConfirmationServiceBinding(View view, Object[] objArr) {
        // Slot 5 (myButtonAction) becomes actionButton and slot 4 (myButtonNotAgree) becomes
        // notAgreeButton, so slot order and argument order differ.
        super(view, (ImageView) objArr[1], (LinearLayout) objArr[0], (MaterialButton) objArr[5], (MaterialButton) objArr[4], (TextView) objArr[6]);
        this.dirtyFlags = -1;

        // Type checks on the mapped views that keep no field
        LinearLayoutCompat bottomDisclaimer = (LinearLayoutCompat) objArr[3];
        CardView disclaimerCard = (CardView) objArr[2];

        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports pending work until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        T();
    }
}
