/*
 * Pairs a SharedPreferences store with a key string, with equality and hashing over both fields so
 * it can serve as a `HashMap` key.
 */
package app.bridge;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey {
	public final SharedPreferences preferenceStore;
	public final String key;

	public PreferenceKey(SharedPreferences preferenceStore, String key) {
		this.preferenceStore = preferenceStore;
		this.key = key;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PreferenceKey)) {
			return false;
		} else {
			PreferenceKey that = (PreferenceKey) other;
			// Stores are compared with `areEqual`, so two keys that both have null stores and the
			// same key string are equal.
			if (!Intrinsics.areEqual(this.preferenceStore, that.preferenceStore)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.key, that.key);
			}
		}
	}

	@Override
	public int hashCode() {
		SharedPreferences store = this.preferenceStore;
		int storeHash = 0;
		// A null store contributes 0 to the hash. The key is dereferenced directly, so a null key
		// throws a NullPointerException here.
		if (store != null) {
			storeHash = store.hashCode();
		}

		return storeHash * 31 + this.key.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PreferenceKey(preferenceStore=");
		builder.append(this.preferenceStore);
		builder.append(", key=");
		builder.append(this.key);
		builder.append(')');
		return builder.toString();
	}
}
