package app.bridge;

/** The calendar event shown, or null. */
public final class EventHolder {
    public EventData event;
}
