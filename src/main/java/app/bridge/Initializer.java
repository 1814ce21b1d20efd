package app.bridge;

/** A function of no argument that provides a value. */
public interface Initializer<T> {
    T provide();
}
