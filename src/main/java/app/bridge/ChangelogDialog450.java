/*
 * Changelog prompt showing the 450 text, with followUp false.
 */
package app.bridge;

import dralalio.launcher.R;

public final class ChangelogDialog450 extends ChangelogDialog {
    public ChangelogDialog450(LauncherPrompts launcherPrompts) {
        super(R.string.changelog_450, false);
    }
}
