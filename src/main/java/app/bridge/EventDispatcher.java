package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

/** Hands payloads to its listener; the sender sets pending, which clears once the listener had the payload. */
public final class EventDispatcher {
    public final AtomicBoolean pending = new AtomicBoolean();
    public final Function1<Object, Object> listener;

    public EventDispatcher(Function1<Object, Object> listener) {
        this.listener = listener;
    }

    public void dispatch(Object payload) {
        listener.invoke(payload);
        pending.set(false);
    }
}
