package app.bridge;

/** PreferencesAdapter's static registry; nothing reads it. */
public final class Registry<T> {
}
