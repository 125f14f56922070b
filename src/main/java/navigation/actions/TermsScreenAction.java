/*
 * Navigation directions for the global terms-screen action, carrying one boolean isTerms. The
 * value is kept boxed in the arguments map and copied into a Bundle by getArguments. equals,
 * hashCode and toString read it through getIsTerms.
 */
package navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.text.message.conversation.prank.R;

import java.util.HashMap;

public final class TermsScreenAction implements NavDirections {
    /**
     * The only constructor puts isTerms in, so getArguments emits it unless the public map is
     * changed.
     */
    public final HashMap arguments = new HashMap();

    public TermsScreenAction(boolean z) {
        this.arguments.put("isTerms", Boolean.valueOf(z));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isTerms")) {
            bundle.putBoolean("isTerms", ((Boolean) this.arguments.get("isTerms")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_termsScreen;
    }

    public final boolean getIsTerms() {
        // Unboxes the stored Boolean, which throws NullPointerException if the key has been
        // removed.
        return ((Boolean) this.arguments.get("isTerms")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj == null || getClass() != obj.getClass())) {
            TermsScreenAction actionGlobalTermsScreen = (TermsScreenAction) obj;
            // Compares presence of the key first, then the unboxed values.
            if (this.arguments.containsKey("isTerms") != actionGlobalTermsScreen.arguments.containsKey("isTerms")) {
                return false;
            }
            if (getIsTerms() != actionGlobalTermsScreen.getIsTerms()) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // true gives (1 + 31) * 31 = 992 and false gives 961, each plus the action id.
        return (((getIsTerms() ? 1 : 0) + 31) * 31) + R.id.action_global_termsScreen;
    }

    @Override
    public final String toString() {
        return "ActionGlobalTermsScreen(actionId=" + R.id.action_global_termsScreen + "){isTerms=" + getIsTerms() + "}";
    }
}
