package app.bridge;

/** LauncherPrompts' companion object; marker is Kotlin's unused constructor marker. */
public final class LauncherPromptsCompanion {
    public LauncherPromptsCompanion(Object marker) {
    }
}
