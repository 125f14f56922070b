/*
 * Registers Glide LoadPath entries keyed by a three-class MultiClassKey. register writes under the
 * map's lock and stores a shared placeholder path when the factory is null, so the map never holds
 * a null value.
 */
package util.cache;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterCache {
    public final ArrayMap registry = new ArrayMap();
    public final AtomicReference holder = new AtomicReference();

    public static final LoadPath defaultFactory;

    // Fallback entry stored when no factory is registered for a key
    static {
        Class<Object> objectClass = Object.class;
        // The placeholder converts Object to Object through one DecodePath that has no decoders
        // and a unit transcoder.
        defaultFactory = new LoadPath(objectClass, objectClass, objectClass, Collections.singletonList(new DecodePath(objectClass, objectClass, objectClass, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }

    public final void register(Class sourceType, Class targetType, Class valueType, LoadPath factory) {
        // Registering the same three classes again replaces the earlier entry.
        MultiClassKey key = new MultiClassKey(sourceType, targetType, valueType);
        ArrayMap registry = this.registry;
        // ArrayMap is not synchronized, so writes hold the map's monitor, and readers must take
        // the same lock.
        synchronized (registry) {
            registry.put(key, factory != null ? factory : defaultFactory);
        }
    }

    public ConverterCache() {
    }

}
