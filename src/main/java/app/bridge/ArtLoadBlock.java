/*
 * A coroutine body that loads the notification's large icon, then posts to the art view so the
 * check and the bind run on the UI thread. It shows the art with a crossfade only if its load is
 * still the holder's current one.
 */
package app.bridge;

import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/** Loads the notification's large icon in the background and shows it as the holder's art. */
public final class ArtLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MediaControlPanel panel;
    private final ArtHolder holder;

    public ArtLoadBlock(MediaControlPanel panel, ArtHolder holder, Continuation<Object> completion) {
        super(2, completion);
        this.panel = panel;
        this.holder = holder;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance per run that carries the same panel and holder; the scope
        // argument is not kept.
        return new ArtLoadBlock(panel, holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Starts a fresh copy at once; invokeSuspend never suspends, so the call finishes in one
        // step and returns Unit.
        return ((ArtLoadBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The Job running this load is captured now so that the posted check can compare it with
        // holder.artJob later.
        Job job = getContext().get(Job.Key);
        // loadDrawable can block and can return null; a null result is dropped by the check below.
        Drawable art = panel.host.notification.getLargeIcon().loadDrawable(panel.context);
        holder.artView.post(() -> {
            // Unless a later bind started another load for this holder.
            if (art != null && holder.artJob != null && holder.artJob == job) {
                // Recorded on the panel before binding.
                panel.artDrawable = art;
                ArtBinder.bind(holder, art, true, 0, null);
            }
        });
        return Unit.INSTANCE;
    }
}
