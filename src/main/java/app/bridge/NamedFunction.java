package app.bridge;

import java.util.List;

/** A function of the script runtime; its value is its name. */
public abstract class NamedFunction extends JsValue {
	public final String name;

	public NamedFunction(String name) {
		super(name);
		this.name = name;
	}

	public abstract JsValue call(Interpreter interpreter, List<JsValue> args);
}
