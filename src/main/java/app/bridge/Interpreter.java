/*
 * Maps one JsValue to another JsValue.
 */
package app.bridge;

public interface Interpreter {
	JsValue resolve(JsValue value);
}
