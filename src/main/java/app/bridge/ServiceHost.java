package app.bridge;

import android.util.Log;

import java.util.Locale;

/**
 * The side of the app that talks to the service; its callbacks log through {@link #logger}.
 */
public final class ServiceHost {
	public static final TaggedLogger logger = new TaggedLogger("ServiceHost");

	/** Logs formatted messages under one tag, at the priorities android.util.Log has. */
	public static final class TaggedLogger {
		public final String tag;

		public TaggedLogger(String tag) {
			this.tag = tag;
		}

		public void log(int priority, String format, Object[] args) {
			if (Log.isLoggable(tag, priority)) {
				Log.println(priority, tag, String.format(Locale.US, format, args));
			}
		}
	}
}
