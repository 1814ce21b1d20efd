/*
 * Changelog prompt showing the 480 text, with followUp false.
 */
package app.bridge;

import dralalio.launcher.R;

public final class ChangelogDialog480 extends ChangelogDialog {
    public ChangelogDialog480(LauncherPrompts launcherPrompts) {
        super(R.string.changelog_480, false);
    }
}
