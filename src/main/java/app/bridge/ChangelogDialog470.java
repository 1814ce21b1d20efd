/*
 * Changelog prompt showing the 470 text, with followUp false.
 */
package app.bridge;

import dralalio.launcher.R;

public final class ChangelogDialog470 extends ChangelogDialog {
    public ChangelogDialog470(LauncherPrompts launcherPrompts) {
        super(R.string.changelog_470, false);
    }
}
