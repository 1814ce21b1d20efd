package app.bridge;

import dralalio.launcher.R;

/**
 * Makes a changelog entry's prompt: its text, and a button that marks the entry shown (asking
 * for the follow-up when followUp is set).
 */
public class ChangelogDialog extends LambdaBase implements BinaryFunction {
    public final LauncherPrompts launcherPrompts;
    public final int textRes;
    public final boolean followUp;

    public ChangelogDialog(LauncherPrompts launcherPrompts, int textRes, boolean followUp) {
        super(2);
        this.launcherPrompts = launcherPrompts;
        this.textRes = textRes;
        this.followUp = followUp;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        final ChangelogEntry entry = (ChangelogEntry) o;
        BinaryFunction<Prompt, Object, Object> onClick = (prompt, view) -> {
            entry.onChangelogShown(followUp);
            return VoidResult.INSTANCE;
        };
        // No icon: the icon (bit 6) is given as null.
        return new Prompt((PromptHost) o1, textRes, null, R.string.button_got_it, null, 0, null, 0, onClick, 148);
    }
}
