/*
 * Changelog prompt showing the 460 text, with followUp false.
 */
package app.bridge;

import dralalio.launcher.R;

public final class ChangelogDialog460 extends ChangelogDialog {
    public ChangelogDialog460(LauncherPrompts launcherPrompts) {
        super(R.string.changelog_460, false);
    }
}
