/*
 * A no-argument Kotlin function object that the lazy in Prefs calls once to create the default
 * store, an MmkvDefaultStore given an empty name.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultStoreFactory extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {

    public static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

    @Override
    public final KeyValueStore invoke() {
        return new MmkvDefaultStore("");
    }

    DefaultStoreFactory() {
        super(0);
    }
}
