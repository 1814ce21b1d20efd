/*
 * Bundles a default message instance, an info string and an object array in final fields set once.
 */
package app.bridge;

public final class MessageSchemaInfo {
    public final MessageLike defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(MessageLike defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
