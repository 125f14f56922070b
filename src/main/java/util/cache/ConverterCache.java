package util.cache;

import f3.k_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import p2.b0_2;
import p2.n_2;

import rd.w0_2;

/**
 * Registry of factories keyed by source, target and value type; writes lock on the registry
 * itself.
 */
public final class ConverterCache {
    public final p.a_2 registry = new p.a_2();
    public final AtomicReference holder = new AtomicReference();

    public static final b0_2 defaultFactory;

    // Fallback entry stored when no factory is registered for a key
    static {
        // The fallback uses Object for all three types, so it matches no specific conversion.
        Class<Object> objectClass = Object.class;
        defaultFactory = new b0_2(objectClass, objectClass, objectClass, Collections.singletonList(new n_2(objectClass, objectClass, objectClass, Collections.emptyList(), new w0_2(), null)), null);
    }

    public final void register(Class sourceType, Class targetType, Class valueType, b0_2 factory) {
        k_2 key = new k_2(sourceType, targetType, valueType);
        p.a_2 registry = this.registry;
        synchronized (registry) {
            // A null factory is stored as defaultFactory, so the registry never holds null values.
            registry.put(key, factory != null ? factory : defaultFactory);
        }
    }

    public ConverterCache() {
    }

}
