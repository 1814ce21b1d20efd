/*
 * Process-wide cache of registries keyed by instance id, held in a static map. Lookups and
 * clearing both hold the class monitor, so the map is only touched under one lock. On a cache miss
 * the thread's StrictMode policy is relaxed to allow disk reads and is put back before leaving.
 */
package app.bridge;

import android.content.Context;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;

public final class InstanceRegistry implements ValueLookup {
    /**
     * ArrayMap is not thread-safe; getInstance locks InstanceRegistry.class and clearAll is static
     * synchronized, which uses the same class monitor.
     */
    public static final Map<String, InstanceRegistry> instances = new ArrayMap<>();

    public static InstanceRegistry getInstance(Context context, String instanceId) {
        // This guard runs before the lock is taken.
        if (AccessGuard.isBlocked()) {
            throw null;
        }
        synchronized (InstanceRegistry.class) {
            // A repeated id returns the same cached object without touching StrictMode.
            InstanceRegistry registry = instances.get(instanceId);
            if (registry != null) {
                return registry;
            }
            // Disk reads are allowed temporarily and the previous policy is always restored
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    public static synchronized void clearAll() {
        Iterator<InstanceRegistry> iterator = instances.values().iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw null;
        }
        instances.clear();
    }

    @Override
    public Object lookup(String id) {
        throw null;
    }
}
