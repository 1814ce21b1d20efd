/*
 * A MessageInfoFactory that exists as one shared instance; the private constructor stops any other
 * being made.
 */
package app.bridge;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

    private GeneratedMessageInfoFactory() {
    }
}
