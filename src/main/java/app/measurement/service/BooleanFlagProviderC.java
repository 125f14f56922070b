/*
 * Supplies a third boolean flag through FlagSupplier, loading the flag definitions first and then
 * reading the value from a single shared instance.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w9_2;

import java.util.List;

public final class BooleanFlagProviderC implements FlagSupplier {
    public static final BooleanFlagProviderC INSTANCE = new BooleanFlagProviderC();

    @Override
    public final Object get() {
        // Touching the registry makes sure the flag definitions are loaded.
        List list = FlagRegistry.flags;
        ((w9_2) ((v9_2) u9_2.d.c.j())).getClass();
        return (Boolean) w9_2.a.b();
    }
}
