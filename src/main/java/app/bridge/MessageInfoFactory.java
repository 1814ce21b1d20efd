package app.bridge;

/**
 * Makes the info of message types.
 */
public interface MessageInfoFactory {
}
