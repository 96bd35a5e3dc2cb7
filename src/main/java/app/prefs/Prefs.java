package app.prefs;

import dl.lazy.LazyValue;
import dl.lazy.LazyValues;
import dl.runtime.NullChecks;

import java.util.concurrent.ConcurrentHashMap;

public final class Prefs {
    public static final Prefs INSTANCE;
    private static final LazyValue defaultStore;
    private static final LazyValue releaseStore;
    private static final ConcurrentHashMap<String, KeyValueStore> cache;

    static {
        INSTANCE = new Prefs();
        cache = new ConcurrentHashMap<>();
        defaultStore = LazyValues.of(DefaultStoreFactory.INSTANCE);
        releaseStore = LazyValues.of(ReleaseStoreFactory.INSTANCE);
    }


    public static final KeyValueStore of(String name) {
        NullChecks.checkParamNotNull(name, "name");
        return INSTANCE.getOrCreate(name);
    }


    private final KeyValueStore getOrCreate(String name) {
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
        return (KeyValueStore) defaultStore.getValue();
    }


    public static final KeyValueStore getRelease() {
        return (KeyValueStore) releaseStore.getValue();
    }

    private Prefs() {
    }
}
