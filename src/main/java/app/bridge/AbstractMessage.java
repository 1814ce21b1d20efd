/*
 * Root of self-typed messages, each paired with its matching builder type.
 */
package app.bridge;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageLike {
}
