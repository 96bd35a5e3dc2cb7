/*
 * Creates the store behind Prefs.getRelease: it logs a "clean release" entry through ErrorLogger
 * and then returns an MmkvDefaultStore. Through the lazy, this runs only on the first getRelease
 * call.
 */
package app.prefs;

import dl.log.ErrorLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReleaseStoreFactory extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {

    public static final ReleaseStoreFactory INSTANCE = new ReleaseStoreFactory();

    @Override
    public final KeyValueStore invoke() {
        ErrorLogger.log("kitt", "clean release");
        return new MmkvDefaultStore("");
    }

    ReleaseStoreFactory() {
        super(0);
    }
}
