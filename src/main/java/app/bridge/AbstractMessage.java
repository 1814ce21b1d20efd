package app.bridge;

/**
 * The base of the lite runtime's messages, typed by the message and its builder.
 */
public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageLike {
}
