/*
 * Wraps any object as a script value, including null.
 */
package app.bridge;

public class JsValue {
	public static final JsValue UNDEFINED = new JsValue(null);

	public final Object value;

	public JsValue(Object value) {
		this.value = value;
	}

	public String asString() {
		// A null value prints as "undefined", and any other value prints through String.valueOf.
		return value == null ? "undefined" : String.valueOf(value);
	}
}
