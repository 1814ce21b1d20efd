/*
 * Wraps a Koin scope so callers can resolve a definition by class, optional qualifier and optional
 * parameters.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** A Koin scope (io.insert-koin) that resolves definitions. */
public final class InjectionScope {

    public final Scope scope;

    public InjectionScope(Scope scope) {
        this.scope = scope;
    }

    public Object resolve(KClass<?> kclass, DefinitionQualifier qualifier, Function0 parameters) {
        // The parameter function is wrapped, not called here; Koin calls the wrapper. Its result
        // must be a ParametersHolder or the cast throws. A null function passes no parameters.
        return scope.get(kclass, qualifier,
            parameters == null ? null : () -> (ParametersHolder) parameters.invoke());
    }
}
