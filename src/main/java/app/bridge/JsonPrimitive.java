package app.bridge;

/** A JSON string, number or literal, kept as its text. */
public final class JsonPrimitive extends JsonElement {
	public final String content;

	public JsonPrimitive(String content) {
		this.content = content;
	}
}
