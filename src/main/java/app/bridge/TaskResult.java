/*
 * Marks a type as a task outcome; it declares no members.
 */
package app.bridge;

public interface TaskResult {
}
