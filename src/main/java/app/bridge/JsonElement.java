package app.bridge;

/**
 * A node of a JSON tree: an array or a primitive.
 */
public abstract class JsonElement {
}
