package app.bridge;

import androidx.collection.ArrayMap;

/**
 * InstanceRegistry's map of instances: androidx's compact ArrayMap.
 */
public final class LookupMap<K, V> extends ArrayMap<K, V> {
}
