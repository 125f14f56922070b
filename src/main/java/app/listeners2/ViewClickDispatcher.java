/*
 * Routes a view click to one of two handlers, chosen by kind. Kind 0 forwards the stored action
 * code to a ClickActionListener. Any other kind treats the target as an ads binding and closes its
 * AdsController for action 1 or 2. All three fields are fixed at construction, so one instance
 * always routes the same way.
 */
package app.listeners2;

import android.view.View;

import app.ui.ads.AdsController;
import callback.AdsHost;
import databinding.AbstractAdsBinding;
import databinding.AdsBinding;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int action;

    public ViewClickDispatcher(Object target, int action, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int action = this.action;
        Object target = this.target;
        switch (kind) {
            case 0:
                ClickActionListener clickActionListener = (ClickActionListener) target;
                clickActionListener.onAction(action);
                return;
            default:
                // Any kind other than 0 needs the target to be an AdsBinding. Actions 1 and 2 both
                // close the controller and skip quietly when the binding has no view model. Every
                // other action does nothing.
                AbstractAdsBinding adsBinding = (AdsBinding) (AdsHost) target;
                if (action == 1) {
                    AdsController adsController = adsBinding.viewModel;
                    if (adsController != null) {
                        adsController.close();
                        return;
                    }
                    return;
                }
                if (action == 2) {
                    AdsController adsController2 = adsBinding.viewModel;
                    if (adsController2 != null) {
                        adsController2.close();
                        return;
                    }
                    return;
                }
                adsBinding.getClass();
                return;
        }
    }
}
