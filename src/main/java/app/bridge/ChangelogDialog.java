/*
 * Given a changelog entry and a PromptHost, builds a Prompt that shows textRes with a got-it
 * button; clicking the button reports the entry as shown.
 */
package app.bridge;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Makes a changelog entry's prompt: its text, and a button that marks the entry shown. */
public class ChangelogDialog extends Lambda implements Function2 {
    public final int textRes;
    /**
     * Passed to onChangelogShown on click; among the subclasses only the 490 one sets it true.
     */
    public final boolean followUp;

    public ChangelogDialog(int textRes, boolean followUp) {
        super(2);
        this.textRes = textRes;
        this.followUp = followUp;
    }

    @Override
    public Object invoke(Object entry, Object host) {
        Function2<Prompt, Object, Object> onClick = (prompt, view) -> {
            ((ChangelogEntry) entry).onChangelogShown(followUp);
            return Unit.INSTANCE;
        };
        return new Prompt((PromptHost) host, textRes, null, R.string.button_got_it, null, 0, null, 0, onClick, 148);
    }
}
