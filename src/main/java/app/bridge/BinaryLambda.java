package app.bridge;

/** Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name these files use. */
public abstract class BinaryLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BinaryLambda(int arity) { super(arity); }
}
