package app.bridge;

/** What a chain of ResultListeners carries along (Kotlin's coroutine context). */
public interface Payload {
}
