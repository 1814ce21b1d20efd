package app.bridge;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scopes (kotlinx.coroutines' CoroutineScope(context)). */
public final class Scopes {
    private Scopes() {
    }

    /** A scope whose coroutines run in context (a Job is added when it has none). */
    public static CoroutineScope coroutineScopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
