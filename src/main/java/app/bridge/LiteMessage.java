package app.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A message of the lite runtime. The runtime asks each message type for its operations
 * (schema, new instances, builder, default instance) through {@link #dynamicMethod}.
 */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends AbstractMessage<MessageType, BuilderType> {
    private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** Records the default instance of a message type. */
    public static <T extends LiteMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** A mutable copy of the list, so that the list given stays as it is. */
    public static <E> MessageList<E> mutableCopyOf(MessageList<E> list) {
        return new MessageArrayList<>(list, true);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
