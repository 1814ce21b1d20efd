package app.bridge;

import android.content.Context;
import android.os.Bundle;

import dralalio.launcher.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs an event, then blocks until onEvent reports an "_ae" event or the timeout passes.
 */
public class AnalyticsEventWaiter implements AnalyticsEventLogger, AnalyticsEventListener {
    public final Object timeUnit;
    public final Object context;
    public Object latch;
    public final Object lock;
    public final int timeout;
    public boolean received;

    /**
     * Fills in defaults for the arguments whose bits are set in {@code mask}.
     */
    public AnalyticsEventWaiter(Context context, PromotionHandler handler, EventParams params, int titleRes,
            CharSequence title, int iconRes, boolean enabled, int mask) {
        // Bit 0x10 replaces title with a string resource, and bit 0x20 replaces iconRes with
        // R.drawable.promotion_black_friday.
        this(context, handler, params, (mask & 0x10) != 0 ? context.getString((mask & 8) != 0 ? 0 : titleRes) : title,
                (mask & 0x20) != 0 ? R.drawable.promotion_black_friday : iconRes, enabled);
    }

    public AnalyticsEventWaiter(Context context, PromotionHandler handler, EventParams params,
            CharSequence title, int iconRes, boolean enabled) {
        this.context = context;
        this.timeUnit = handler;
        this.lock = params;
        this.latch = title;
        this.timeout = iconRes;
        this.received = enabled;
        // At least one of these three fields must be non-null.
        if (params.timeUnit == null && params.lock == null && params.latch == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * @param context the provider of the analytics connector
     * @param timeout how long to wait for the logged event
     * @param timeUnit the unit of {@code timeout}
     */
    public AnalyticsEventWaiter(final AnalyticsProvider context, final int timeout, final TimeUnit timeUnit) {
        this.lock = new Object();
        this.received = false;
        this.context = context;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    /**
     * Logs the event and waits up to the timeout until it is reported back through {@link #onEvent}.
     */
    @Override
    public void logEvent(final String event, final Bundle params) {
        // Serializing calls on this lock keeps at most one latch pending at a time.
        synchronized (this.lock) {
            final CountDownLatch countDownLatch = (CountDownLatch) (this.latch = new CountDownLatch(1));
            this.received = false;
            ((AnalyticsProvider) this.context).connector.logEvent("clx", event, params);
            try {
                // A timeout or an interrupt leaves received false.
                if (countDownLatch.await(this.timeout, (TimeUnit) this.timeUnit)) {
                    this.received = true;
                }
            } catch (InterruptedException ex) {
            }
            // Cleared so that events arriving after the wait are ignored by onEvent.
            this.latch = null;
        }
    }

    @Override
    public void onEvent(final String name, final Bundle params) {
        // Read once into a local so a concurrent clear cannot null it between the check and
        // countDown.
        CountDownLatch countDownLatch = (CountDownLatch) this.latch;
        if (countDownLatch == null) {
            return;
        }
        if ("_ae".equals(name)) {
            countDownLatch.countDown();
        }
    }
}
