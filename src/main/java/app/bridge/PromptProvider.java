package app.bridge;

/** Supplies the PromptDispatcher's prompts. */
public interface PromptProvider {
    boolean shouldShowPrompt(PromptType promptId);

    Prompt createPrompt(PromptType promptId, PromptHost host);
}
