/*
 * Navigation arguments holding one required boolean, isTerms, kept in a map. fromBundle fills that
 * map, and equals, hashCode and toString each depend only on that value.
 */
package app.screen;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class TermsScreenArgs implements NavArgs {
    /**
     * Holds only the isTerms entry; an instance made with the constructor starts empty.
     */
    public final HashMap values = new HashMap();

    public static TermsScreenArgs fromBundle(Bundle bundle) {
        TermsScreenArgs termsScreenArgs = new TermsScreenArgs();
        // The class loader is set before reading, as Bundle needs when unparcelling values.
        bundle.setClassLoader(TermsScreenArgs.class.getClassLoader());
        if (bundle.containsKey("isTerms")) {
            termsScreenArgs.values.put("isTerms", Boolean.valueOf(bundle.getBoolean("isTerms")));
            return termsScreenArgs;
        }
        // A bundle without isTerms is rejected, because the argument has no default value.
        throw new IllegalArgumentException("Required argument \"isTerms\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        boolean z10;
        if (this == obj) {
            return true;
        }
        if (obj != null && TermsScreenArgs.class == obj.getClass()) {
            TermsScreenArgs termsScreenArgs = (TermsScreenArgs) obj;
            // Unequal when only one side has the key; when both have it, the boolean values
            // decide.
            if (this.values.containsKey("isTerms") != termsScreenArgs.values.containsKey("isTerms")) {
                return false;
            }
            if (isTerms() == termsScreenArgs.isTerms()) {
                z10 = true;
            } else {
                z10 = false;
            }
            return z10;
        }
        return false;
    }

    public final boolean isTerms() {
        // Unboxes the map value, so it throws NullPointerException when the key is absent, which
        // happens only for an instance not built by fromBundle.
        return ((Boolean) this.values.get("isTerms")).booleanValue();
    }

    public final int hashCode() {
        int i4;
        if (isTerms()) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        // Gives 32 for true and 31 for false, which is 31 plus the flag as 0 or 1.
        return i4 + 31;
    }

    public final String toString() {
        return "TermsScreenArgs{isTerms=" + isTerms() + "}";
    }
}
