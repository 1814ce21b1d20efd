package app.bridge;

/**
 * The parameters of a promotion tile's event (AnalyticsEventWaiter's promotion constructors): at
 * least one of them must be set.
 */
public class EventParams {
    public Object timeUnit;
    public Object lock;
    public Object latch;
}
