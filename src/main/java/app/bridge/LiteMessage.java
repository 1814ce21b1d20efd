/*
 * The base of lite-runtime messages. A static map shared by all threads links each message class
 * to its registered default instance, and mutableCopyOf wraps a list in a MessageArrayList.
 */
package app.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A message of the lite runtime; the runtime asks it for its operations through dynamicMethod. */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends AbstractMessage<MessageType, BuilderType> {
    private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends LiteMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        // A second registration for the same class replaces the first.
        defaultInstances.put(type, defaultInstance);
    }

    public static <E> MessageList<E> mutableCopyOf(MessageList<E> list) {
        return new MessageArrayList<>(list, true);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
