/*
 * Maps a stack trace array to a trimmed stack trace array.
 */
package app.bridge;

public interface StackTransformer {
  StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
