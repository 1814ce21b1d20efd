package app.bridge;

import dralalio.launcher.R;

/** The changelog prompt of version 460. */
public final class ChangelogDialog460 extends ChangelogDialog {
    public ChangelogDialog460(LauncherPrompts launcherPrompts) {
        super(launcherPrompts, R.string.changelog_460, false);
    }
}
