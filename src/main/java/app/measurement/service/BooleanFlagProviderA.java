/*
 * Supplies one boolean flag value through the FlagSupplier interface from a single shared
 * stateless instance, after the flag definitions have been loaded through the registry.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.List;

public final class BooleanFlagProviderA implements FlagSupplier {
    public static final BooleanFlagProviderA INSTANCE = new BooleanFlagProviderA();

    @Override
    public final Object get() {
        // Touching the registry makes sure the flag definitions are loaded.
        List list = FlagRegistry.flags;
        ((z9_2)((y9_2)x9_2.d.c.j())).getClass();
        return (Boolean) z9_2.b.b();
    }
}
