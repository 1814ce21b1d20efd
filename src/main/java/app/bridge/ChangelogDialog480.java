package app.bridge;

import dralalio.launcher.R;

/** The changelog prompt of version 480. */
public final class ChangelogDialog480 extends ChangelogDialog {
    public ChangelogDialog480(LauncherPrompts launcherPrompts) {
        super(launcherPrompts, R.string.changelog_480, false);
    }
}
