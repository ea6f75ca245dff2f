/*
 * Describes one day header in the schedule list: the calendar day and the index of the first item
 * under it, with display labels built from that day.
 */
package pt.nos.iris.online.topbar.channels.elements;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pt.nos.iris.online.utils.DataToString;

public class ContentHeader {
    private Calendar headerCalendar;
    /**
     * Position in the item list where this day's entries begin.
     */
    private int firstItemIndex;

    public ContentHeader(Calendar headerCalendar, int firstItemIndex) {
        this.headerCalendar = headerCalendar;
        this.firstItemIndex=firstItemIndex;
    }

    /**
     * Get Day String
     *
     * @return day of month followed by the month string
     */
    private String generateDayString(Context context, Calendar c) {
        // The month name comes from DataToString.getMonthBasicString, using the zero-based
        // Calendar.MONTH value.
        return c.get(Calendar.DAY_OF_MONTH) + " " + DataToString.getMonthBasicString(context, c.get(Calendar.MONTH));
    }

    /**
     * Get Date String
     *
     * @return  day of month followed by the month string
     */
    public String getDateString(Context context) {
        return generateDayString(context,headerCalendar);
    }

    public int getFirstItemIndex(){
        return firstItemIndex;
    }

    public Calendar getHeaderCalendar() {
        return headerCalendar;
    }

    public String getTopString() {
        String topString = "";
        Calendar cal = Calendar.getInstance(); // today
        // Gives today's label when the header's day of month and month match the current date.
        if (cal.get(Calendar.DAY_OF_MONTH) == headerCalendar.get(Calendar.DAY_OF_MONTH) && cal.get(Calendar.MONTH) == headerCalendar.get(Calendar.MONTH)) {

            topString = "HOJE";
        } else {
            //yesterday
            cal.add(Calendar.DAY_OF_MONTH, -1);
            if (cal.get(Calendar.DAY_OF_MONTH) == headerCalendar.get(Calendar.DAY_OF_MONTH) && cal.get(Calendar.MONTH) == headerCalendar.get(Calendar.MONTH)) {
                topString = "ONTEM";
            } else {
                //tomorrow
                cal.add(Calendar.DAY_OF_MONTH, 2);
                if (cal.get(Calendar.DAY_OF_MONTH) == headerCalendar.get(Calendar.DAY_OF_MONTH) && cal.get(Calendar.MONTH) == headerCalendar.get(Calendar.MONTH)) {
                    topString = "AMANHÃ";
                } else {
                    // Any other day gets its full weekday name, formatted in the default locale.
                    SimpleDateFormat format = new SimpleDateFormat("EEEE");
                    topString = format.format(headerCalendar.getTime());
                }
            }
        }
        return topString;
    }
}
