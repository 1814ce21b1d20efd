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
		// Only NamedFunction results are cached. Other values, including UNDEFINED for unknown
		// names, are looked up again and their factory rerun on every call.
		if (apiCache.containsKey(api)) {
			return apiCache.get(api);
		}
		AnalyticsProvider registry = this.registry;
		JsValue valueForName;
		if (((Map) registry.factories).containsKey(api)) {
			Callable callable = (Callable) ((Map) registry.factories).get(api);
			try {
				valueForName = (JsValue) callable.call();
			} catch (Exception e) {
				String valueOf2 = String.valueOf(api);
				throw new IllegalStateException(
						valueOf2.length() != 0 ? "Failed to create API implementation: "
								.concat(valueOf2)
								: new String(
										"Failed to create API implementation: "));
			}
		} else {
			valueForName = JsValue.UNDEFINED;
		}
		if (valueForName instanceof NamedFunction) {
			apiCache.put(api, (NamedFunction) valueForName);
		}
		return valueForName;
	}
}
