/*
 * Gives the three plain task outcomes: success, failure and retry.
 */
package app.bridge;

public enum TaskStatus implements TaskResult {
	SUCCESS, FAILURE, RETRY
}
