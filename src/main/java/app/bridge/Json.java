package app.bridge;

/**
 * The JSON format whose trees the decoders read; each decoder carries it.
 */
public final class Json {
}
