package app.bridge;

import java.util.List;

/**
 * Checks the arguments a script function is called with.
 */
public final class ArgChecker {
	private ArgChecker() {
	}

	/** Fails unless exactly {@code count} arguments are given. */
	public static void checkArgCount(String name, int count, List<?> args) {
		if (args.size() != count) {
			throw new IllegalArgumentException(name + " expects " + count + " arguments, found " + args.size());
		}
	}
}
