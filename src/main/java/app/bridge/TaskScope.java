package app.bridge;

import kotlinx.coroutines.CoroutineScope;

/** The scope a prompt host runs its background tasks in. */
public interface TaskScope extends CoroutineScope {
}
