/*
 * Passes a task's completion result on to a listener, except that a RETRY result on a
 * still-pending task re-dispatches that task on the stored executor instead.
 */
package app.bridge;

import java.util.concurrent.Executor;

public final class ExecutingCallback implements TaskListener {

	public final DeferredTask task;
	public final Executor executor;
	public final TaskListener callback;

	public ExecutingCallback(DeferredTask task, Executor executor,
			TaskListener callback) {
		this.task = task;
		this.executor = executor;
		this.callback = callback;
	}

	@Override
	public final void onComplete(TaskResult result) {
		// Clearing pending before dispatching means a later RETRY goes to the callback unless
		// pending is set again; with a null callback the result is dropped.
		if (task.pending && result == TaskStatus.RETRY) {
			task.pending = false;
			task.dispatch(executor, callback);
		} else if (callback != null) {
			callback.onComplete(result);
		}
	}

}
