/*
 * Keeps at most one provider per prompt type and at most one shown prompt per type. Requests made
 * while no host is attached wait until attach, which builds every pending request on the new host.
 * For each type, refresh removes any prompt already shown, then asks the provider whether it still
 * applies. It drops the request if not, or creates and shows a new prompt if it does.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/** Shows one requested prompt per type on the attached host; a request stays while its provider wants it shown. */
public final class PromptDispatcher {
    private final Map<PromptType, PromptProvider> requests = new EnumMap<>(PromptType.class);
    private final Map<PromptType, Prompt> shown = new EnumMap<>(PromptType.class);
    private PromptHost host;

    public void requestPrompt(PromptType type, PromptProvider provider) {
        // A later request for the same type replaces the earlier provider.
        requests.put(type, provider);
        if (host != null) {
            refresh(type);
        }
    }

    public void attach(PromptHost host) {
        this.host = host;
        // Prompts recorded for an earlier host are forgotten, so refresh will not try to remove
        // them from this host.
        shown.clear();
        // Iterates over a copy because refresh may remove the type from requests.
        for (PromptType type : new ArrayList<>(requests.keySet())) {
            refresh(type);
        }
    }

    public void detach(PromptHost host) {
        // Ignored unless this host is the attached one, so a late detach from an old host cannot
        // unhook a newer one.
        if (this.host == host) {
            this.host = null;
            shown.clear();
        }
    }

    private void refresh(PromptType type) {
        Prompt old = shown.remove(type);
        if (old != null) {
            old.remove();
        }
        PromptProvider provider = requests.get(type);
        // A provider that no longer wants its prompt loses its request, so later attaches do not
        // ask it again.
        if (!provider.shouldShowPrompt(type)) {
            requests.remove(type);
            return;
        }
        Prompt prompt = provider.createPrompt(type, host);
        shown.put(type, prompt);
        host.show(prompt);
    }
}
