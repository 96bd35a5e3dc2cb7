package app.prefs;

import dl.function.Provider;
import dl.runtime.LambdaBase;

final class DefaultStoreFactory extends LambdaBase implements Provider<KeyValueStore> {

    public static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

    @Override
    public final KeyValueStore get() {
        return new MmkvDefaultStore("");
    }

    DefaultStoreFactory() {
        super(0);
    }
}
