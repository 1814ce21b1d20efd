/*
 * Decodes primitive values from a JSON tree for kotlinx.serialization's tagged decoding. A
 * subclass picks the element for a tag through decodeTaggedValue. Every typed reader then casts
 * that element to JsonPrimitive, takes its content text and parses it with the standard Java
 * parser for the type.
 */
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
		// An element that is not a JsonPrimitive, such as an object or an array, fails here with
		// ClassCastException.
		return ((JsonPrimitive) decodeTaggedValue(tag)).content;
	}

	@Override
	public int decodeTaggedInt(String tag) {
		// Parsing is strict: "3.0" or " 3" throws NumberFormatException rather than being rounded
		// or trimmed.
		return Integer.parseInt(decodeTaggedString(tag));
	}

	@Override
	public long decodeTaggedLong(String tag) {
		return Long.parseLong(decodeTaggedString(tag));
	}

	@Override
	public short decodeTaggedShort(String tag) {
		return Short.parseShort(decodeTaggedString(tag));
	}

	@Override
	public byte decodeTaggedByte(String tag) {
		return Byte.parseByte(decodeTaggedString(tag));
	}

	@Override
	public boolean decodeTaggedBoolean(String tag) {
		// Boolean.parseBoolean gives true only for "true" in any letter case; any other text, such
		// as "1" or "yes", gives false without error.
		return Boolean.parseBoolean(decodeTaggedString(tag));
	}

	@Override
	public double decodeTaggedDouble(String tag) {
		return Double.parseDouble(decodeTaggedString(tag));
	}

	@Override
	public float decodeTaggedFloat(String tag) {
		return Float.parseFloat(decodeTaggedString(tag));
	}

	@Override
	public char decodeTaggedChar(String tag) {
		// Empty content throws StringIndexOutOfBoundsException; longer content keeps only its
		// first character, so "ab" gives 'a'.
		return decodeTaggedString(tag).charAt(0);
	}
}
