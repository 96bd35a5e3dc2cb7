package dl.lazy;

public interface LazyValue<T> {
    T getValue();
}
