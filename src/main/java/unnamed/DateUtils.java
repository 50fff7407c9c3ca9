package unnamed;

import com.alvilix.lib.model.date.DateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows and sends them: days as "yyyy-MM-dd", times as "yyyy-MM-dd HH:mm:ss",
 * and day boundaries in local time.
 */
public final class DateUtils {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Null for no date (a record not taken away has no pickup time).
     */
    public static String formatDate(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date);
    }

    public static String formatDate(long millis) {
        return formatDate(new Date(millis));
    }

    public static String formatDateTime(Date date) {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(date);
    }

    public static String formatDateTime(long millis) {
        return formatDateTime(new Date(millis));
    }

    /**
     * Reads a date-time or a day; null when the text is neither.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(text);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /**
     * Push messages carry seconds or milliseconds; values too small to be milliseconds are taken
     * as seconds.
     */
    public static long toMillis(long time) {
        return time < 100000000000L ? time * 1000L : time;
    }

    public static long toMillis(DateEntity date) {
        return date.getTime();
    }

    public static Calendar dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static long getStartTime(long millis) {
        return dayStart(millis).getTimeInMillis();
    }

    public static long getEndTime(long millis) {
        Calendar calendar = dayStart(millis);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    public static long getTodayStart() {
        return getStartTime(System.currentTimeMillis());
    }

    /**
     * Start of the day daysAgo days before today (0 is today).
     */
    public static long getDayStart(int daysAgo) {
        Calendar calendar = dayStart(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return calendar.getTimeInMillis();
    }

    public static long getDayEnd(int daysAgo) {
        return getEndTime(getDayStart(daysAgo));
    }

    public static Date getDaysAgo(int daysAgo) {
        return new Date(getDayStart(daysAgo));
    }

    public static boolean isToday(long millis) {
        return getStartTime(millis) == getTodayStart();
    }

    public static boolean isToday(Date date) {
        return date != null && isToday(date.getTime());
    }

    /**
     * The day of the given instant, keeping the instant as its time.
     */
    public static DateEntity toDateEntity(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateEntity entity = new DateEntity();
        entity.setYear(calendar.get(Calendar.YEAR));
        entity.setMonth(calendar.get(Calendar.MONTH) + 1);
        entity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        entity.setTime(millis);
        return entity;
    }

    /**
     * The start of the day that lies days days before the given instant's day.
     */
    public static DateEntity getDateBefore(long millis, int days) {
        Calendar calendar = dayStart(millis);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return toDateEntity(calendar.getTimeInMillis());
    }

    public static DateEntity getDayStart(DateEntity date) {
        return toDateEntity(getStartTime(date.getTime()));
    }

    public static DateEntity getDayEnd(DateEntity date) {
        return toDateEntity(getEndTime(date.getTime()));
    }

    /**
     * The instant months months after the given one (before it when months is negative).
     */
    public static DateEntity addMonths(long millis, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.MONTH, months);
        return toDateEntity(calendar.getTimeInMillis());
    }

    /**
     * The month as "yyyy-MM".
     */
    public static String formatMonth(long millis) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(millis));
    }
}
