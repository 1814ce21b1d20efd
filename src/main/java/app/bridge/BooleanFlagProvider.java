/*
 * Supplies a single boolean value on demand through get().
 */
package app.bridge;

public interface BooleanFlagProvider {
    boolean get();
}
