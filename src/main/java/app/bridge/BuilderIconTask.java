/*
 * Loads a drawable resource through the builder's context and wraps it in a SheetIconItem with the
 * stored tint, as a Kotlin suspend function of two arguments. invoke makes a fresh copy bound to
 * the given continuation and runs its body at once. The body has no suspension point, so it
 * returns the item directly.
 */
package app.bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;

public final class BuilderIconTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  Builder builder;
    public final  int resId;
    public final  int tint;

    public BuilderIconTask(Builder builder, int resId, int tint, Continuation completion) {
        super(2, completion);
        this.builder = builder;
        this.resId = resId;
        this.tint = tint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        Drawable drawable = Drawables.load(this.builder.context, this.resId);
        return new SheetIconItem(this.builder.context, drawable, -1, this.tint, 0.0f, 16);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((BuilderIconTask) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuilderIconTask(this.builder, this.resId, this.tint, completion);
    }
}
