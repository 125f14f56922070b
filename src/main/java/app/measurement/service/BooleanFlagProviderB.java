/*
 * Supplies a second boolean flag through FlagSupplier in the same way, from one shared stateless
 * instance that any caller can reuse.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;

import java.util.List;

public final class BooleanFlagProviderB implements FlagSupplier {
    public static final BooleanFlagProviderB INSTANCE = new BooleanFlagProviderB();

    @Override
    public final Object get() {
        // Touching the registry makes sure the flag definitions are loaded.
        List list = FlagRegistry.flags;
        ((g8_2) ((f8_2) e8_2.d.c.j())).getClass();
        // The cast throws ClassCastException if the stored value is not a Boolean, but callers
        // still receive it typed as Object through the interface.
        return (Boolean) g8_2.a.b();
    }
}
