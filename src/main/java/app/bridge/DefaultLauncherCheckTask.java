/*
 * A suspend lambda that polls whether this app is now the default home, with a one-second delay
 * between looks, and removes the prompt as soon as it is. If the app is still not the default
 * after 60 delays, it ends without touching the prompt. invoke builds a fresh copy and runs
 * invokeSuspend on it. Each time delay suspends, the runtime calls invokeSuspend again, which
 * looks once more.
 */
package app.bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/** Once a second for up to a minute, looks whether this app is the default home, then removes the prompt. */
public final class DefaultLauncherCheckTask extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LauncherPrompts launcherPrompts;
    public final TaskScope scope;
    public final Prompt prompt;
    /**
     * Failed looks so far. It is kept in a field, not a local, because each resume after delay
     * re-enters invokeSuspend from the top.
     */
    private int checks;

    public DefaultLauncherCheckTask(LauncherPrompts launcherPrompts, TaskScope scope, Prompt prompt, Continuation completion) {
        super(2, completion);
        this.launcherPrompts = launcherPrompts;
        this.scope = scope;
        this.prompt = prompt;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows the failure the coroutine was resumed with, if any, before looking again.
        ResultKt.throwOnFailure(result);
        while (!DefaultLauncherHelper.INSTANCE.isDefaultLauncher(launcherPrompts.context)) {
            // The comparison uses the value before the increment. Values 0 to 59 each lead to a
            // one-second wait, so the 61st failed look ends the task with the prompt still shown.
            if (checks++ == 60) {
                return Unit.INSTANCE;
            }
            Object delayed = DelayKt.delay(1000L, this);
            // Returning COROUTINE_SUSPENDED tells the runtime to resume later by calling
            // invokeSuspend, which restarts this loop.
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
        prompt.remove();
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DefaultLauncherCheckTask(launcherPrompts, scope, prompt, completion);
    }

    @Override
    public Object invoke(CoroutineScope receiver, Continuation<? super Unit> completion) {
        // Each start gets a new instance, so the check counts of separate launches never mix.
        return new DefaultLauncherCheckTask(launcherPrompts, scope, prompt, completion).invokeSuspend(Unit.INSTANCE);
    }
}
