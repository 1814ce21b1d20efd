package app.bridge;

/** Holds the calendar event shown, or null when there is none. */
public final class EventHolder {
    public EventData event;
}
