package app.bridge;

import android.os.Trace;

/**
 * Marks sections in the system trace.
 */
public final class Tracer {
	public static final Tracer instance = new Tracer();

	/** Ends the trace section begun last on this thread. */
	public void end() {
		Trace.endSection();
	}
}
