package dl.lazy;

import dl.function.Provider;

/**
 * Lazy values that ask their provider once, on the first getValue, under a lock.
 */
public final class LazyValues {

    public static <T> LazyValue<T> of(final Provider<T> provider) {
        return new LazyValue<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T getValue() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }

    private LazyValues() {
    }
}
