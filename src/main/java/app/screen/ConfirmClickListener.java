/*
 * Handles the two buttons on the policy confirmation screen, chosen by action. Action 0 finishes
 * the hosting activity; any other value stores key_ConfirmPolicy as true and navigates to the main
 * screen through the global action.
 */
package app.screen;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jalmelia.fakeimess.ui.screen.launcher.ConfirmationScreen;
import com.text.message.conversation.prank.R;

import prefs.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * 0 declines and closes the activity; any other value accepts.
     */
    public final int action;
    public final ConfirmationScreen screen;

    public ConfirmClickListener(ConfirmationScreen confirmationScreen, int i4) {
        this.action = i4;
        this.screen = confirmationScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i4 = this.action;
        ConfirmationScreen confirmationScreen = this.screen;
        switch (i4) {
            case 0:
                int transitionToState = ConfirmationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(confirmationScreen, "this$0");
                // Finishing the activity ends the flow, and no preference is written on this path.
                confirmationScreen.getMainActivity().finish();
                return;
            default:
                int transitionToState2 = ConfirmationScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(confirmationScreen, "this$0");
                AnalyticsTracker analyticsTracker = confirmationScreen.sharedPreference;
                if (analyticsTracker != null) {
                    // Written before navigating, so the key_ConfirmPolicy check in
                    // AppLifecycleCallbacks.onAdOpened passes from then on.
                    analyticsTracker.put("key_ConfirmPolicy", Boolean.TRUE);
                    NavHostFragment.findNavController(confirmationScreen).navigate(new ActionOnlyNavDirections(R.id.action_global_mainScreen));
                    return;
                } else {
                    // Reached only if sharedPreference was not injected, meaning onAttach has not
                    // yet run HiltBaseFragment.inject.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
        }
    }
}
