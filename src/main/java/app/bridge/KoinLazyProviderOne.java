/*
 * Koin lazy initializer that, when invoked, resolves a ContextProvider for the given component.
 * The qualifier and parameter arguments are accepted but not stored, so resolution always passes
 * null for both.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyProviderOne extends Lambda implements Function0 {

    public final AppComponent appComponent;

    public KoinLazyProviderOne(
        AppComponent appComponent,
        DefinitionQualifier qualifier,
        Function0 parameterList
    ) {
        super(0);
        this.appComponent = appComponent;
    }

    @Override
    public final Object invoke() {
        InjectionScope scope;
        // A component that owns its own scope resolves from that scope; any other component falls
        // back to the Koin root scope.
        if (this.appComponent instanceof ScopeOwner) {
            scope = ((ScopeOwner) this.appComponent).getScope();
        } else {
            scope = this.appComponent.getKoin().scopeRegistry.rootScope;
        }
        return scope.resolve(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
    }
}
