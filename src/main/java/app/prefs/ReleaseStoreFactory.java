package app.prefs;

import dl.function.Provider;
import dl.log.ErrorLogger;
import dl.runtime.LambdaBase;

final class ReleaseStoreFactory extends LambdaBase implements Provider<KeyValueStore> {

    public static final ReleaseStoreFactory INSTANCE = new ReleaseStoreFactory();

    @Override
    public final KeyValueStore get() {
        ErrorLogger.log("kitt", "clean release");
        return new MmkvDefaultStore("");
    }

    ReleaseStoreFactory() {
        super(0);
    }
}
