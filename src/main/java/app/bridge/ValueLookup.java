/*
 * Looks up a value of any type by its string id.
 */
package app.bridge;

public interface ValueLookup {
    Object lookup(String id);
}
