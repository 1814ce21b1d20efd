package app.bridge;

import java.util.TimeZone;

/** A calendar event as the home screen shows it: its id, times (ms), all-day flag and time zone. */
public final class EventData {
    public final long eventId;
    public final long startMillis;
    public final long endMillis;
    public final boolean allDay;
    public final TimeZone timeZone;

    public EventData(long eventId, long startMillis, long endMillis, boolean allDay, TimeZone timeZone) {
        this.eventId = eventId;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.allDay = allDay;
        this.timeZone = timeZone;
    }
}
