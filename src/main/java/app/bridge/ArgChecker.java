/*
 * Checks that a call got exactly the expected number of arguments.
 */
package app.bridge;

import java.util.List;

public final class ArgChecker {
	private ArgChecker() {
	}

	public static void checkArgCount(String name, int count, List<?> args) {
		if (args.size() != count) {
			// Example: checkArgCount("max", 2, [1]) throws "max expects 2 arguments, found 1".
			throw new IllegalArgumentException(name + " expects " + count + " arguments, found " + args.size());
		}
	}
}
