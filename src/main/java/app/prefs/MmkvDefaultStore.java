/*
 * Implements KeyValueStore over MMKV's default instance. Each method first rejects a null key
 * through Intrinsics. It then either reads straight from MMKV with a default or writes through
 * edit and apply. The convenience methods, such as getIntOrZero, setLong and putText, only add a
 * fixed default or forward to another method here, so the behaviour lives in a few core readers
 * and writers. The static block initializes MMKV with the application before the first instance
 * opens a store.
 */
package app.prefs;

import com.rallebex.lib.app_proxy.app.AppProxy;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvDefaultStore implements KeyValueStore {
    private final MMKV store;

    @Override
    public void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.store.edit().putInt(key, value).apply();
    }

    @Override
    public void putFlag(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.putBoolean(key, value);
    }

    @Override
    public boolean getBooleanOrFalse(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.readBoolean(key, false);
    }

    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.store.edit().putString(key, value).apply();
    }

    @Override
    public int getIntOrZero(String key) {
        // Example: for a key never written this returns 0, while getIntOrDefault(key, 5) returns
        // 5.
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        return this.store.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        return this.store.getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.store.edit().putLong(key, value).apply();
    }

    @Override
    public int getIntOrDefault(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getInt(key, defaultValue);
    }

    @Override
    public void setInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.store.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.readBoolean(key, defaultValue);
    }

    @Override
    public void setLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.putLong(key, value);
    }

    /**
     * The single string read: getString passes the caller's default and getStringOrNull passes
     * null, so a missing key yields null there.
     */
    public String readString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        return this.store.getString(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.store.contains(key);
    }

    @Override
    public long getLongOrZero(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getLong(key, 0L);
    }

    @Override
    public void putText(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.putString(key, value);
    }

    /**
     * The single boolean read; getBoolean passes the caller's default and getBooleanOrFalse passes
     * false.
     */
    public boolean readBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.store.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.readString(key, defaultValue);
    }

    @Override
    public String getStringOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.readString(key, null);
    }

    /**
     * The name must be non-null, but the store opened is MMKV's default instance, so every
     * MmkvDefaultStore reads and writes the same data whatever name it is given.
     */
    public MmkvDefaultStore(String sharedPreName) {
        Intrinsics.checkNotNullParameter(sharedPreName, "sharedPreName");
        MMKV mmkv = MMKV.defaultMMKV();
        // Throws if defaultMMKV returned null, so store is set whenever construction succeeds.
        Intrinsics.checkExpressionValueIsNotNull(mmkv, "");
        this.store = mmkv;
    }

    static {
        // Runs once at class load, before any constructor, so MMKV is initialized with the
        // application before defaultMMKV is called.
        new Companion(null);
        MMKV.initialize(AppProxy.getApplication());
    }

    /**
     * Holds no state; the static block builds one instance and keeps no reference to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
