package app.bridge;

/**
 * Provides the message runtime with the info of each message type.
 */
public interface MessageInfoProvider {
}
