package dl.runtime;

/**
 * Base of function objects: holds the number of arguments they take.
 */
public abstract class LambdaBase {
    private final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
