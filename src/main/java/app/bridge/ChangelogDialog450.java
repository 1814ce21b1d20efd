package app.bridge;

import dralalio.launcher.R;

/** The changelog prompt of version 450. */
public final class ChangelogDialog450 extends ChangelogDialog {
    public ChangelogDialog450(LauncherPrompts launcherPrompts) {
        super(launcherPrompts, R.string.changelog_450, false);
    }
}
