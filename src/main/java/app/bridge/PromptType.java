/*
 * Lists three prompt kinds: setting the default launcher, updating the launcher, and a changelog.
 */
package app.bridge;

public enum PromptType {
    SET_DEFAULT_LAUNCHER,
    UPDATE_LAUNCHER,
    CHANGELOG
}
