package app.bridge;

/** Stands in when the descriptor-based factory cannot be loaded. */
public final class FallbackMessageInfoFactory implements MessageInfoFactory {
}
