package app.bridge;

/** The plain results of a task; RETRY asks to run it again. */
public enum TaskStatus implements TaskResult {
	SUCCESS, FAILURE, RETRY
}
