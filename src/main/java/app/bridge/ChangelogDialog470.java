package app.bridge;

import dralalio.launcher.R;

/** The changelog prompt of version 470. */
public final class ChangelogDialog470 extends ChangelogDialog {
    public ChangelogDialog470(LauncherPrompts launcherPrompts) {
        super(launcherPrompts, R.string.changelog_470, false);
    }
}
