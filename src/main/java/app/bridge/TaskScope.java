package app.bridge;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a prompt host runs its background tasks in; it ends with the host. */
public interface TaskScope extends CoroutineScope {
}
