package dl.function;

public interface Provider<T> {
    T get();
}
