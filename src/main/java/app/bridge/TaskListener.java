package app.bridge;

/** Told of a task's result. */
public interface TaskListener {
	void onComplete(TaskResult result);
}
