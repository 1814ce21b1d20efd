package app.bridge;

/** Kotlin's runtime checks under the name these files use. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Rethrows the exception of a failed result (kotlin.Result); any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
