package app.bridge;

import java.util.Arrays;

/** Drops the first {@code skipFrames} frames, then keeps at most {@code maxDepth} of the rest. */
public class DefaultStackTrimmer implements StackTransformer {
  public final int maxDepth;
  public final int skipFrames;

  public DefaultStackTrimmer(int maxDepth, int skipFrames) {
    this.maxDepth = maxDepth;
    this.skipFrames = skipFrames;
  }

  @Override public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
    int from = Math.min(skipFrames, stackTrace.length);
    return Arrays.copyOfRange(stackTrace, from, Math.min(stackTrace.length, from + maxDepth));
  }
}
