package app.bridge;

/** The kinds of prompt the home screen shows; one of each at a time. */
public enum PromptType {
    SET_DEFAULT_LAUNCHER,
    UPDATE_LAUNCHER,
    CHANGELOG
}
