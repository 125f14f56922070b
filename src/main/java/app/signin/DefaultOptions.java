/*
 * Supplies a single shared, option-free instance for a Play services API. Equality and hashing are
 * fixed, so every DefaultOptions is interchangeable with every other.
 */
package app.signin;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Objects;

public final class DefaultOptions implements Api.ApiOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        ((DefaultOptions) obj).getClass();
        // Each comparison is of null with null and is therefore true, so any two DefaultOptions
        // are equal.
        return Objects.equals(null, null) && Objects.equals(null, null)
                && Objects.equals(null, null) && Objects.equals(null, null)
                && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is the same on every call, so every instance has one hash, which is consistent
        // with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
