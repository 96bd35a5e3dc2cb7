/*
 * A typed key-value store. In the implementations here, the OrZero, OrFalse and OrNull reads pass
 * a fixed default of 0, false or null. The int and long writes each have two names that do the
 * same thing.
 */
package app.prefs;

public interface KeyValueStore {

    int getInt(String key, int def);

    String getStringOrNull(String key);

    boolean contains(String key);

    long getLongOrZero(String key);

    String getString(String key, String def);

    void putText(String key, String value);

    int getIntOrZero(String key);

    boolean getBoolean(String key, boolean def);

    long getLong(String key, long def);

    void setInt(String key, int value);

    void putLong(String key, long value);

    void putFlag(String key, boolean value);

    int getIntOrDefault(String key, int def);

    boolean getBooleanOrFalse(String key);

    void setLong(String key, long value);

    void putInt(String key, int value);
}
