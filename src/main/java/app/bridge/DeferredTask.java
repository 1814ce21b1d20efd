package app.bridge;

import java.util.concurrent.Executor;

/**
 * Work that runs on an executor; while pending, a RETRY result runs it once more.
 */
public abstract class DeferredTask {
	public boolean pending = true;

	/** The work itself; runs on the executor. */
	public abstract TaskResult run();

	/** Runs the work on the executor and hands its result on through an ExecutingCallback. */
	public void dispatch(Executor executor, TaskListener callback) {
		executor.execute(() -> new ExecutingCallback(this, executor, callback).onComplete(run()));
	}
}
