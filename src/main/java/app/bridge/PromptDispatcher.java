package app.bridge;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * Shows the requested prompts on the attached host, one per type. A request stays until its
 * provider no longer wants the prompt shown; requests made while no host is attached show when
 * one attaches.
 */
public final class PromptDispatcher {
    private final Map<PromptType, PromptProvider> requests = new EnumMap<>(PromptType.class);
    private final Map<PromptType, Prompt> shown = new EnumMap<>(PromptType.class);
    private PromptHost host;

    /**
     * The provider's prompt of this type takes the place of the one shown; when the provider no
     * longer wants it shown, the shown one goes and the request is dropped.
     */
    public void requestPrompt(PromptType type, PromptProvider provider) {
        requests.put(type, provider);
        if (host != null) {
            refresh(type);
        }
    }

    public void attach(PromptHost host) {
        this.host = host;
        shown.clear();
        for (PromptType type : new ArrayList<>(requests.keySet())) {
            refresh(type);
        }
    }

    public void detach(PromptHost host) {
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
        if (!provider.shouldShowPrompt(type)) {
            requests.remove(type);
            return;
        }
        Prompt prompt = provider.createPrompt(type, host);
        shown.put(type, prompt);
        host.show(prompt);
    }
}
