package app.bridge;

import android.view.View;

import dralalio.launcher.LauncherApp;
import dralalio.launcher.R;

/** After a changelog, asks the user to rate the launcher: a prompt whose button opens its store entry. */
public final class FollowUpPrompt {
    private FollowUpPrompt() {
    }

    /**
     * Mask bit 0 leaves out text (follow_up_text is shown), bit 1 leaves out keep (false: the
     * button's click takes the prompt away).
     */
    public static void show(PromptHost host, CharSequence text, boolean keep, int mask) {
        final boolean keepShown = (mask & 2) == 0 && keep;
        BinaryFunction<Prompt, View, Object> onClick = (prompt, view) -> {
            ((LauncherApp) view.getContext().getApplicationContext()).prompts.openDownloadLink(view);
            if (!keepShown) {
                prompt.remove();
            }
            return VoidResult.INSTANCE;
        };
        host.show(new Prompt(host, R.string.follow_up_text, text, R.string.follow_up_button, null,
                R.drawable.ic_rate_24dp, null, 0, onClick, (mask & 1) != 0 ? 212 : 208));
    }
}
