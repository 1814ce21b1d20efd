package app.bridge;

/**
 * What a chain of ResultListeners carries along (Kotlin's coroutine context in these files); a
 * SuspendBlock hands on its listener's. Nothing reads a member of it.
 */
public interface Payload {
}
