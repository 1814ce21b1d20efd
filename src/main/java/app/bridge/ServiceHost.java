/*
 * Holds a shared logger tagged ServiceHost that formats messages with US locale rules and builds
 * the string only when Log.isLoggable allows that priority for the tag.
 */
package app.bridge;

import android.util.Log;

import java.util.Locale;

public final class ServiceHost {
	public static final TaggedLogger logger = new TaggedLogger("ServiceHost");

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
