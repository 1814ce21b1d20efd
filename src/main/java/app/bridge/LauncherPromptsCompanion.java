package app.bridge;

/** LauncherPrompts' companion object (its constructor takes Kotlin's unused constructor marker). */
public final class LauncherPromptsCompanion {
    public LauncherPromptsCompanion(Object marker) {
    }
}
