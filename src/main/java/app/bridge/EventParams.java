/*
 * Three untyped, mutable fields, each null until a caller sets it.
 */
package app.bridge;

public class EventParams {
    public Object timeUnit;
    public Object lock;
    public Object latch;
}
