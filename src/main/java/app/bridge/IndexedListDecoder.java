/*
 * Walks a JSON array by index, naming each element by its index as a string and reading it back by
 * parsing that string.
 */
package app.bridge;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IndexedListDecoder extends AbstractDecoder {
	public final JsonArray elements;
	public final int size;
	public int index;

	public IndexedListDecoder(Json json, JsonArray elements) {
		super(json, elements, null);
		this.elements = elements;
		this.size = this.elements.size();
		// Starts at -1 so that the first call yields 0.
		this.index = -1;
	}

	@Override
	public int decodeElementIndex(SerialDescriptor desc) {
		int current = this.index;
		// With three elements, successive calls return 0, 1, 2, then -1 to end decoding.
		if (current < this.size - 1) {
			this.index = current + 1;
			return this.index;
		} else
			return -1;
	}

	@Override
	public String elementName(SerialDescriptor desc, int child) {
		return String.valueOf(child);
	}

	@Override
	public JsonElement currentElement() {
		return this.elements;
	}

	@Override
	public JsonElement decodeTaggedValue(String tag) {
		return this.elements.items.get(Integer.parseInt(tag));
	}
}
