package app.bridge;

/** Makes a stack trace shorter. */
public interface StackTransformer {
  StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
