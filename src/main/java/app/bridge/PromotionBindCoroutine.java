/*
 * A suspend lambda written out by hand. create copies the captured start time, holder and adapter
 * into a fresh instance tied to a continuation. invoke builds such an instance and runs it.
 * invokeSuspend loops: each pass rewrites the holder's subtitle, then suspends for one second. A
 * resumption enters invokeSuspend from the top again, and since the loop keeps no state between
 * passes, starting over is the same as continuing.
 */
package app.bridge;

import android.text.format.DateUtils;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/** A promotion tile's timer: shows every second how long until the promotion starts, then that it is on. */
public final class PromotionBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final long startTime;
    private final PromotionViewHolder holder;
    private final PurchaseAdapter adapter;

    public PromotionBindCoroutine(long startTime, PromotionViewHolder holder, PurchaseAdapter adapter,
            Continuation<Object> completion) {
        // Arity 2 matches the Function2 parameters: scope and continuation.
        super(2, completion);
        this.startTime = startTime;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PromotionBindCoroutine(startTime, holder, adapter, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation runs a new copy, so concurrent timers never share a continuation.
        return ((PromotionBindCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resumption, for example a cancellation during the delay.
        ResultKt.throwOnFailure(result);
        while (true) {
            // Integer division truncates: 1999 ms left gives 1 second, while 999 ms gives 0, which
            // switches to the running text.
            long secondsLeft = (startTime - System.currentTimeMillis()) / DateUtils.SECOND_IN_MILLIS;
            if (secondsLeft <= 0) {
                holder.subtitleText.setText(R.string.promotion_running);
                return Unit.INSTANCE;
            }
            // Whole days, then the remainder as H:MM:SS or MM:SS; 90061 seconds shows 1 day and
            // 1:01:01.
            holder.subtitleText.setText(adapter.context.getString(R.string.promotion_starts_in,
                    secondsLeft / 86400, DateUtils.formatElapsedTime(secondsLeft % 86400)));
            // When delay suspends, returning the marker releases the thread, and this continuation
            // resumes a second later.
            if (DelayKt.delay(DateUtils.SECOND_IN_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
