package app.bridge;

/**
 * The body of a suspending block (Kotlin's SuspendLambda under the names these files use): its
 * arity, the listener that gets its result, create for a fresh copy bound to a listener, and
 * invokeSuspend that runs the body with the result it resumes with.
 */
public abstract class SuspendBlock implements ResultListener {
    public final int arity;
    public final ResultListener resultListener;

    public SuspendBlock(int arity, ResultListener resultListener) {
        this.arity = arity;
        this.resultListener = resultListener;
    }

    public abstract ResultListener create(Object value, ResultListener resultListener);

    public abstract Object invokeSuspend(Object result);

    @Override
    public Payload getResult() {
        return resultListener == null ? null : resultListener.getResult();
    }

    /** Runs the body with the result and hands what it returns to the listener. */
    @Override
    public void onResult(Object result) {
        Object value = invokeSuspend(result);
        if (resultListener != null) {
            resultListener.onResult(value);
        }
    }
}
