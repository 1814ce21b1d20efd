package app.bridge;

/** A two-argument function: Kotlin's Function2 under the name these files use. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
