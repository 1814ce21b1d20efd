package app.bridge;

/** The app's view of the started Koin (io.insert-koin): the root scope of its scope registry. */
public final class Koin {

    public final ScopeRegistry scopeRegistry;

    public Koin(org.koin.core.Koin koin) {
        this.scopeRegistry = new ScopeRegistry(koin.getScopeRegistry());
    }

    public static final class ScopeRegistry {

        public final InjectionScope rootScope;

        public ScopeRegistry(org.koin.core.registry.ScopeRegistry registry) {
            this.rootScope = new InjectionScope(registry.getRootScope());
        }
    }
}
