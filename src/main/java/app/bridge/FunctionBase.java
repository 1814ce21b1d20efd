package app.bridge;

/** Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name these files use. */
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) { super(arity); }
}
