package app.bridge;

/**
 * The type parameter T does not appear in either method shown here.
 */
public interface ResultListener<T> {
    Payload getResult();
    void onResult(Object result);
}
