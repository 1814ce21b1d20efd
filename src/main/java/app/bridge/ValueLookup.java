package app.bridge;

/**
 * Looks a stored value up by its id.
 */
public interface ValueLookup {
    Object lookup(String id);
}
