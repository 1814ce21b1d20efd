package app.bridge;

/**
 * Gives a boolean flag's current value.
 */
public interface BooleanFlagProvider {
    boolean get();
}
