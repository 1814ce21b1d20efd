package app.bridge;

/**
 * The info of generated lite messages, as their dynamicMethod gives it.
 */
public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

    private GeneratedMessageInfoFactory() {
    }
}
