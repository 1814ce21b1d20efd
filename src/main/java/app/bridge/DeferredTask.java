package app.bridge;

import java.util.concurrent.Executor;

/** Work run on an executor; while pending, a RETRY result runs it once more. */
public abstract class DeferredTask {
	public boolean pending = true;

	public abstract TaskResult run();

	public void dispatch(Executor executor, TaskListener callback) {
		executor.execute(() -> new ExecutingCallback(this, executor, callback).onComplete(run()));
	}
}
