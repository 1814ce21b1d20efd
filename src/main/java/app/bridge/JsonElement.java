/*
 * Common base of JsonArray and JsonPrimitive; it declares no members of its own.
 */
package app.bridge;

public abstract class JsonElement {
}
