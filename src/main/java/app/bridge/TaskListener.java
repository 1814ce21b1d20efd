/*
 * Receives a task's result through one callback once it completes.
 */
package app.bridge;

public interface TaskListener {
	void onComplete(TaskResult result);
}
