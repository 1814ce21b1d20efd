package app.bridge;

/** Supplies prompts to the PromptDispatcher: whether a prompt of a type is wanted, and the prompt. */
public interface PromptProvider {
    boolean shouldShowPrompt(PromptType promptId);

    Prompt createPrompt(PromptType promptId, PromptHost host);
}
