package app.bridge;

/** Answers (a Boolean) whether a preference's new value is kept. */
public interface ValueCallback extends kotlin.jvm.functions.Function1<Boolean, Object> {
}
