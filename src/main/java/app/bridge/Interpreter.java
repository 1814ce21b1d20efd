package app.bridge;

/**
 * Runs the script: resolves an argument as written to the value it stands for.
 */
public interface Interpreter {
	JsValue resolve(JsValue value);
}
