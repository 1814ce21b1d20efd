/*
 * Builds a composite message info factory from the generated factory instance and a
 * descriptor-based factory found by reflection on a protobuf class name. The generated factory
 * comes first in the array. If any Exception arises while the class, its getInstance method or the
 * call is resolved, the shared static fallback factory takes the descriptor factory's place.
 */
package app.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Combines the generated message info factory with the descriptor-based one, falling back to
 * {@link #defaultFactory} when the descriptor-based factory cannot be loaded.
 */
public final class MessageInfoRegistry implements MessageInfoProvider {

    public static final MessageInfoFactory defaultFactory = new FallbackMessageInfoFactory();

    public final MessageInfoFactory factory;

    public MessageInfoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        factory = new CompositeMessageInfoFactory(new MessageInfoFactory[] {
                GeneratedMessageInfoFactory.instance,
                getDescriptorFactory()});
    }

    private static MessageInfoFactory getDescriptorFactory()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            Method getInstance = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance");
            // getInstance is static, so invoke is given null as its target object.
            return (MessageInfoFactory) getInstance.invoke(null);
        } catch (Exception ignored) {
            return defaultFactory;
        }
    }
}
