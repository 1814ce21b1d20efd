/*
 * Groups several MessageInfoFactory instances as one, keeping them in the given array.
 */
package app.bridge;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory[] factories) {
        this.factories = factories;
    }
}
