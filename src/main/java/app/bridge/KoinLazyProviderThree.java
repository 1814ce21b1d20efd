package app.bridge;

public final class KoinLazyProviderThree extends LambdaBase implements Initializer {

    public final AppComponent appComponent;

    public KoinLazyProviderThree(
        AppComponent koinComponent,
        DefinitionQualifier qualifier,
        Initializer parameterList
    ) {
        super(0);
        this.appComponent = koinComponent;
    }

    @Override
    public final Object provide() {
        InjectionScope scope;
        // A scope owner resolves from its own scope. Any other component uses the root scope of
        // its Koin container.
        if (this.appComponent instanceof ScopeOwner) {
            scope = ((ScopeOwner) this.appComponent).getScope();
        } else {
            scope = this.appComponent.getKoin().scopeRegistry.rootScope;
        }
        return scope.resolve(ClassReferences.toKClass(TileFactory.class), null, null);
    }
}
