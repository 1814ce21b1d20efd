package app.bridge;

/**
 * A message type's schema as the runtime gets it from dynamicMethod: the default instance, the
 * encoded field info and the objects it refers to (field names, element classes).
 */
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
