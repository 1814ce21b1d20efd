package app.bridge;

import dralalio.launcher.R;

/** The changelog prompt of version 490. */
public final class ChangelogDialog490 extends ChangelogDialog {
    public ChangelogDialog490(LauncherPrompts launcherPrompts) {
        super(launcherPrompts, R.string.changelog_490, true);
    }
}
