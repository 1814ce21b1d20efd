package app.bridge;

/** What a task's run ends with. */
public interface TaskResult {
}
