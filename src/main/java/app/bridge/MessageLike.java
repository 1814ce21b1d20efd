package app.bridge;

/**
 * A message of the lite message runtime, or its builder.
 */
public interface MessageLike {
}
