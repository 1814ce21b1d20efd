/*
 * Ends the calling thread's most recent trace section through a shared instance.
 */
package app.bridge;

import android.os.Trace;

public final class Tracer {
	public static final Tracer instance = new Tracer();

	public void end() {
		Trace.endSection();
	}
}
