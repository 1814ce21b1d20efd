package app.bridge;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** After a changelog, asks the user to rate the launcher: the button opens its store entry. */
public final class FollowUpPrompt {
    /** Mask bit 0 leaves out text (follow_up_text), bit 1 keep (false: a click removes the prompt). */
    public static void show(PromptHost host, CharSequence text, boolean keep, int mask) {
        Function2<Prompt, Object, Object> onClick = (prompt, view) -> {
            UpdateAction.INSTANCE.invoke(view);
            if ((mask & 2) != 0 || !keep) {
                prompt.remove();
            }
            return Unit.INSTANCE;
        };
        host.show(new Prompt(host, R.string.follow_up_text, text, R.string.follow_up_button, null,
                0, null, 0, onClick, (mask & 1) != 0 ? 148 : 144));
    }
}
