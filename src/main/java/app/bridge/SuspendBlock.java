package app.bridge;

import kotlin.jvm.internal.Lambda;

/** The body of a suspending block: Kotlin's SuspendLambda under the names these files use. */
public abstract class SuspendBlock extends Lambda implements ResultListener {
    public final ResultListener resultListener;

    public SuspendBlock(int arity, ResultListener resultListener) {
        super(arity);
        this.resultListener = resultListener;
    }

    public abstract ResultListener create(Object value, ResultListener resultListener);

    public abstract Object invokeSuspend(Object result);

    @Override
    public Payload getResult() {
        return resultListener.getResult();
    }

    /** Runs the body with the result and hands what it returns on. */
    @Override
    public void onResult(Object result) {
        resultListener.onResult(invokeSuspend(result));
    }
}
