/*
 * Holds an optional epoch time in milliseconds and an optional time zone, and turns them into a
 * Calendar. When a part is null, the Calendar's default time or zone is used instead.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;
import androidx.annotation.Nullable;

public class CalendarTimestamp {

    /**
     * Both parts are null, so getCalendar on this instance gives the current time in the device's
     * default zone.
     */
    public static final CalendarTimestamp EMPTY = new CalendarTimestamp(null, null);

    @Nullable
    public final Long timeMillis;

    @Nullable
    public final TimeZone timeZone;

    public CalendarTimestamp(@Nullable Long millis, @Nullable TimeZone timeZone) {
        this.timeMillis = millis;
        this.timeZone = timeZone;
    }

    public static CalendarTimestamp ofMillis(long timeInMillis) {
        return new CalendarTimestamp(timeInMillis, null);
    }

    public static CalendarTimestamp of(long timeInMillis, @Nullable TimeZone timeZone) {
        return new CalendarTimestamp(timeInMillis, timeZone);
    }

    public static CalendarTimestamp empty() {
        return EMPTY;
    }

    public Calendar getCalendar() {
        return toCalendar(timeZone);
    }

    /**
     * The parameter shadows the field, which lets getCalendar pass the stored zone while callers
     * can ask for any other zone. A null timeMillis leaves the Calendar at the moment it was
     * created.
     */
    public Calendar toCalendar(@Nullable TimeZone timeZone) {
        Calendar result;
        if (timeZone == null) {
            result = Calendar.getInstance();
        } else {
            result = Calendar.getInstance(timeZone);
        }

        if (timeMillis != null) {
            result.setTimeInMillis(timeMillis);
        }
        return result;
    }

}
