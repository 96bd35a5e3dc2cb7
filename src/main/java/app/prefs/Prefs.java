/*
 * Hands out shared key-value stores. of(name) returns one MmkvNamedStore per name from a
 * concurrent cache. getDefault and getRelease each build their store on first use through a Kotlin
 * lazy.
 */
package app.prefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class Prefs {
    public static final Prefs INSTANCE;
    private static final Lazy<KeyValueStore> defaultStore;
    private static final Lazy<KeyValueStore> releaseStore;
    private static final ConcurrentHashMap<String, KeyValueStore> cache;

    static {
        INSTANCE = new Prefs();
        cache = new ConcurrentHashMap<>();
        defaultStore = LazyKt.lazy(DefaultStoreFactory.INSTANCE);
        releaseStore = LazyKt.lazy(ReleaseStoreFactory.INSTANCE);
    }


    public static final KeyValueStore of(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return INSTANCE.getOrCreate(name);
    }


    private final KeyValueStore getOrCreate(String name) {
        // The lock-free get serves every call after the first for a name, and only a miss takes
        // the lock. Example: two threads that ask for "a" at once both miss; the first to enter
        // the lock creates and caches the store, and the second finds it on the re-check.
        KeyValueStore cachedStore = cache.get(name);
        if (cachedStore != null) {
            return cachedStore;
        }

        // re-check under the lock so each name gets a single store
        synchronized (cache) {
            KeyValueStore existing = cache.get(name);
            if (existing != null) {
                return existing;
            }
            MmkvNamedStore store = new MmkvNamedStore(name);
            cache.put(name, store);
            return store;
        }
    }


    public static final KeyValueStore getDefault() {
        return defaultStore.getValue();
    }


    public static final KeyValueStore getRelease() {
        return releaseStore.getValue();
    }

    private Prefs() {
    }
}
