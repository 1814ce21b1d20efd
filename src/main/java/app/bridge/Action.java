package app.bridge;

/** A one-argument function: Kotlin's Function1 under the name these files use. */
public interface Action<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
