package app.bridge;

/** Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name these files use. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) { super(arity); }
}
