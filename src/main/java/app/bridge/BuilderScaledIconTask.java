/*
 * Works like BuilderIconTask, but wraps the loaded drawable in a ScaledIconItem with the fixed
 * factor 0.6666667f and no tint. Each invoke builds a copy bound to the caller's continuation and
 * runs it immediately; the body never suspends.
 */
package app.bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;

public final class BuilderScaledIconTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  Builder builder;
    public final  int resId;

    public BuilderScaledIconTask(Builder builder, int resId, Continuation completion) {
        super(2, completion);
        this.builder = builder;
        this.resId = resId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Drawable drawable = Drawables.load(this.builder.context, this.resId);
        return new ScaledIconItem(drawable, 0.6666667f);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // The receiver argument is ignored; create keeps only the continuation.
        return ((BuilderScaledIconTask) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuilderScaledIconTask(this.builder, this.resId, completion);
    }
}
