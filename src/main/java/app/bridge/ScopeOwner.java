package app.bridge;

/** A component that resolves its dependencies from its own scope. */
public interface ScopeOwner {
    InjectionScope getScope();
}
