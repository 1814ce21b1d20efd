/*
 * Empty generic base for builders, each typed to its message and to its own builder subtype.
 */
package app.bridge;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Cloneable, MessageLike {
}
