/*
 * Immutable details of one calendar event: its id, its start and end times, whether it spans whole
 * days, and the time zone it belongs to.
 */
package app.bridge;

import java.util.TimeZone;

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
