package app.bridge;

/**
 * A value of the script runtime.
 */
public class JsValue {
	/** The value of a name that is not defined. */
	public static final JsValue UNDEFINED = new JsValue(null);

	public final Object value;

	public JsValue(Object value) {
		this.value = value;
	}

	/** The value as a string, "undefined" for UNDEFINED. */
	public String asString() {
		return value == null ? "undefined" : String.valueOf(value);
	}
}
