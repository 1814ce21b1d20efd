package app.bridge;

import kotlinx.serialization.internal.NamedValueDecoder;

/** kotlinx.serialization's tagged decoding of a JSON tree: each value is read through decodeTaggedValue(tag). */
public abstract class AbstractDecoder extends NamedValueDecoder {
	public final Json json;
	public final JsonElement value;

	public AbstractDecoder(Json json, JsonElement value, String polymorphicDiscriminator) {
		this.json = json;
		this.value = value;
	}

	public abstract JsonElement currentElement();

	@Override
	public abstract JsonElement decodeTaggedValue(String tag);

	@Override
	public String decodeTaggedString(String tag) {
		return ((JsonPrimitive) decodeTaggedValue(tag)).content;
	}

	@Override
	public int decodeTaggedInt(String tag) {
		return Integer.parseInt(decodeTaggedString(tag));
	}
}
