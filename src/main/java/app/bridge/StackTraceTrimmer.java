package app.bridge;

public class StackTraceTrimmer implements StackTransformer {
  /** Stack traces at or below this length are returned unchanged. */
  private static final int MAX_SANE_STACK = 1024;

  public final StackTransformer[] transformers;
  public final DefaultStackTrimmer fallback;

  /** Tries each transformer in turn and falls back to a trimmer built from [maxStackDepth]. */
  public StackTraceTrimmer(int maxStackDepth, final StackTransformer... transformers) {
    this.transformers = transformers;
    this.fallback = new DefaultStackTrimmer(maxStackDepth, 0);
  }

  /**
   * Each transformer gets the original trace, not the previous result. The first result within
   * MAX_SANE_STACK is returned.
   */
  @Override public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
    final StackTraceElement[] original = stackTrace;
    if (stackTrace.length <= MAX_SANE_STACK) {
        return stackTrace;
    } else {
      for (final StackTransformer trimmer : transformers) {
        stackTrace = trimmer.trimStackTrace(original);

        // If we are small enough, we are good to return.
        if (stackTrace.length <= MAX_SANE_STACK) {
          return stackTrace;
        }
      }
    }

    // If no transformer got it small enough, this trims the last transformer's output, or the
    // original when there are none.
    if (stackTrace.length > MAX_SANE_STACK) {
      return fallback.trimStackTrace(stackTrace);
    }

    return stackTrace;
  }
}
