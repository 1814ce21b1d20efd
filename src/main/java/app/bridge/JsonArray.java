/*
 * A JSON array that holds the given list itself, without copying, so later changes to that list
 * show here.
 */
package app.bridge;

import java.util.List;

public final class JsonArray extends JsonElement {
	public final List<JsonElement> items;

	public JsonArray(List<JsonElement> items) {
		this.items = items;
	}

	public int size() {
		return items.size();
	}
}
