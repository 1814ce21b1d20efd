package app.bridge;

import kotlinx.serialization.internal.NamedValueDecoder;

/**
 * Decodes a JSON tree through kotlinx.serialization's tagged decoding: each value is read by its
 * tag through {@link #decodeTaggedValue(String)}.
 */
public abstract class AbstractDecoder extends NamedValueDecoder {
	public final Json json;
	public final JsonElement value;
	public final String polymorphicDiscriminator;

	public AbstractDecoder(Json json, JsonElement value, String polymorphicDiscriminator) {
		this.json = json;
		this.value = value;
		this.polymorphicDiscriminator = polymorphicDiscriminator;
	}

	/** The element this decoder reads. */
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
