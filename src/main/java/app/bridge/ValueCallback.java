package app.bridge;

/** Takes a preference's new value and answers (a Boolean) whether the change is kept. */
public interface ValueCallback extends kotlin.jvm.functions.Function1<Boolean, Object> {
}
