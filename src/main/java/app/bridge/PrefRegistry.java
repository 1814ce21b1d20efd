/*
 * Holds process-wide static maps keyed by `PreferenceKey`: one maps each key to weakly referenced
 * preferences, the other to a boolean.
 */
package app.bridge;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

public final class PrefRegistry {
	public static final PrefRegistry INSTANCE = null;
	public static final HashMap<PreferenceKey, LinkedList<WeakReference<Preference>>> preferencesByKey = new HashMap<>();
	public static final HashMap<PreferenceKey, Boolean> flagsByKey = new HashMap<>();
}
