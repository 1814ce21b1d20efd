/*
 * Implements a script-level require(name) that looks up an API implementation by its string name.
 * Results are cached per name, and factories come from the AnalyticsProvider's map.
 */
package app.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends NamedFunction {
	public final Map<String, NamedFunction> apiCache;
	public final AnalyticsProvider registry;

	public RequireFunction(AnalyticsProvider analyticsProvider) {
		super("require");
		apiCache = new HashMap<String, NamedFunction>();
		registry = analyticsProvider;
	}

	@Override
	public final JsValue call(Interpreter interpreter, List<JsValue> args) {
		ArgChecker.checkArgCount("require", 1, args);
		String api = interpreter.resolve(args.get(0)).asString();
		// Only NamedFunction results are cached. An unknown name, or a factory that returns some
		// other value, is looked up again on each call.
		if (apiCache.containsKey(api)) {
			return apiCache.get(api);
		}
		JsValue valueForName;
		if (registry.factories.containsKey(api)) {
			Callable<? extends JsValue> callable = registry.factories.get(api);
			try {
				valueForName = callable.call();
			} catch (Exception e) {
				// Any factory exception is turned into an IllegalStateException that carries the
				// name.
				throw new IllegalStateException("Failed to create API implementation: " + api);
			}
		} else {
			// An unregistered name returns UNDEFINED instead of throwing.
			valueForName = JsValue.UNDEFINED;
		}
		if (valueForName instanceof NamedFunction) {
			apiCache.put(api, (NamedFunction) valueForName);
		}
		return valueForName;
	}
}
