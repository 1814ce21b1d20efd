/*
 * Changelog prompt for 490, the only subclass with followUp true.
 */
package app.bridge;

import dralalio.launcher.R;

public final class ChangelogDialog490 extends ChangelogDialog {
    public ChangelogDialog490(LauncherPrompts launcherPrompts) {
        super(R.string.changelog_490, true);
    }
}
