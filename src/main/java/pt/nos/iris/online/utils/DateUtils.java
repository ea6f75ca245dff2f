package pt.nos.iris.online.utils;

import java.util.Calendar;
import java.util.Date;

/** Day-boundary helper the old date formatting calls (written from its callers). */
public class DateUtils {

    /** Midnight (00:00:00.000, local time) of the day holding date. */
    public static Date getStartOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /** The last millisecond (23:59:59.999, local time) of the day holding date. */
    public static Date getEndOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getStartOfDay(date));
        cal.add(Calendar.DATE, 1);
        cal.add(Calendar.MILLISECOND, -1);
        return cal.getTime();
    }

    /** Midnight of the day before the one holding date. */
    public static Date getStartOfDayDayBefore(Date date) {
        return addDays(getStartOfDay(date), -1);
    }

    /** Midnight of the day after the one holding date. */
    public static Date getStartOfDayDayAfter(Date date) {
        return addDays(getStartOfDay(date), 1);
    }

    /** The last millisecond of the day before the one holding date. */
    public static Date getEndOfDayDayBefore(Date date) {
        return getEndOfDay(addDays(date, -1));
    }

    /** The last millisecond of the day after the one holding date. */
    public static Date getEndOfDayDayAfter(Date date) {
        return getEndOfDay(addDays(date, 1));
    }

    /** Midnight of the day holding date; when date is that midnight already, hours earlier than it. */
    public static Date getStartOfDayAndDecrementIfEquals(Date date, int hours) {
        Date start = getStartOfDay(date);
        return start.equals(date) ? new Date(date.getTime() - hours * 3600000L) : start;
    }

    /** The last millisecond of the day holding date; when date is that instant already, hours later than it. */
    public static Date getEndOfDayAndIncrementIfEquals(Date date, int hours) {
        Date end = getEndOfDay(date);
        return end.equals(date) ? new Date(date.getTime() + hours * 3600000L) : end;
    }

    private static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }
}
