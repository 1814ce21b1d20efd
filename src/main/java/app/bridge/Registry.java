package app.bridge;

/** The preferences library's static registry of T (PreferencesAdapter's); nothing reads it here. */
public final class Registry<T> {
}
