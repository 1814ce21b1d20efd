package app.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The flag values set for one package, shared by all its flags. */
public final class FlagSources {
    private static final Map<String, FlagSources> sources = new ConcurrentHashMap<>();

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    private FlagSources() {
    }

    public static FlagSources forPackage(String packageName) {
        return sources.computeIfAbsent(packageName, name -> new FlagSources());
    }
}
