package dl.runtime;

/**
 * Null checks for parameters and values that must not be null.
 */
public final class NullChecks {

    public static void checkParamNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    private NullChecks() {
    }
}
