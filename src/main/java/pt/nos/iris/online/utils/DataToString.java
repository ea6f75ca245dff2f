/*
 * Turns server timestamps into Date values and formats dates as day strings, HH:mm ranges,
 * relative programme labels and expiry messages. Incoming timestamps share one normalization, in
 * tranformJSDateInJavaDate and repeated inline in getStringToDate: Z becomes an explicit GMT
 * offset and longer fractions are cut to milliseconds so SimpleDateFormat can parse them.
 * getStringToDate stores its Context in the static dateContext, which the weekday helpers read.
 * Formatting uses the default time zone, except the Calendar overload of transformToJSONDate,
 * which writes UTC.
 */
package pt.nos.iris.online.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.R;

public class DataToString {
    /**
     * Shared across all calls and threads, and overwritten by each getStringToDate call.
     */
    private static Context dateContext;
    /**
     * 86400000 ms, which fits in int arithmetic before widening to long.
     */
    private static long ONE_DAY = 1000 * 60 * 60 * 24;


    /**
     * Picks the coarsest unit that applies to end minus start: above 48 hours whole days, from 1
     * hour whole hours, then minutes, then seconds; hours and days are totals, not remainders. A
     * 50-hour gap gives 2.08 days, shown as 2; a 90-minute gap gives 1.5 hours, shown as the
     * singular hour message.
     */
    public static String dhmsDifference(Date start, Date end) {
        long diff = end.getTime() - start.getTime();
        float seconds = (diff / 1000f) % 60;
        float minutes = (diff / (60 * 1000f)) % 60;
        float hours = (diff / (60 * 60 * 1000f));
        float days = (diff / (1000f * 60 * 60 * 24));
        String calculatedDiff = "";

        if(hours > 48f){
            calculatedDiff = "Expira em " + (int)Math.floor(days) + " dias";
        }else if(hours >= 1f){
            if((int)Math.floor(hours) == 1){
                calculatedDiff = "Expira em 1 hora" ;
            }else {
                calculatedDiff = "Expira em " + (int) Math.floor(hours) + " horas";
            }
        }else if(minutes >= 1f){
            if((int)Math.floor(minutes) == 1){
                calculatedDiff = "Expira em 1 minuto" ;
            }else{
                calculatedDiff = "Expira em " + (int)Math.floor(minutes) + " minutos";
            }
        }else if(seconds >= 1f){
            if(Math.floor(seconds)==1){
                calculatedDiff = "Expira em 1 segundo";
            }else {
                calculatedDiff = "Expira em " + (int) Math.floor(seconds) + " segundos";
            }
        }else if(diff <= 0){
            calculatedDiff = "Download expirado";
        }
        return calculatedDiff;
    }


    /**
     * Whole days truncated toward zero by TimeUnit.DAYS.convert, except that a positive gap under
     * a day counts as 1: 5 hours gives 1, 49 hours gives 2, and minus 30 hours gives -1.
     */
    public static long getDifferenceDays(Calendar d1, Calendar d2) {
        long diff = d2.getTime().getTime() - d1.getTime().getTime();

        if(diff > 0l  && diff < 24 * 60 * 60 * 1000){
            return 1;
        }

        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    public static String getEPGDateString (String date) throws ParseException {
        SimpleDateFormat targetSDF = new SimpleDateFormat("yyyyMMdd");

        return targetSDF.format(tranformJSDateInJavaDate(date));
    }


    private static String getMinifiedWeekDayNext(int dateName) {
        return getMinifiedWeekDayNext(dateName, ",");
    }

    private static String getMinifiedWeekDayNext(int dateName, String sep) {
        switch (dateName) {
            case 1:
                return "" + dateContext.getString(R.string.sun) + sep + " ";
            case 2:
                return dateContext.getString(R.string.mon) + sep + " ";
            case 3:
                return dateContext.getString(R.string.tue) + sep + " ";
            case 4:
                return dateContext.getString(R.string.wed) + sep + " ";
            case 5:
                return dateContext.getString(R.string.thu) + sep + " ";
            case 6:
                return dateContext.getString(R.string.fri) + sep + " ";
            case 7:
                return dateContext.getString(R.string.sat) + sep + " ";
            default:
                return "";
        }
    }

    /**
     * date is a zero-based month index, as Calendar.MONTH returns, used directly into
     * month_description; an index outside that array throws.
     */
    public static String getMonthBasicString(Context context, int date) {
        String[] monthNames = context.getResources().getStringArray(R.array.month_description);
        return monthNames[date];

    }

    public static String getMonthDescription(Context context, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String monthString = getMonthBasicString(context, month);
        return "" + day + " de " + monthString;
    }

    public static String getScheduleString(Context context, String start, String end) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date s = DataToString.tranformJSDateInJavaDate(start);
        Date e = DataToString.tranformJSDateInJavaDate(end);

        return sdf.format(s) + " - " + sdf.format(e);
    }


    /**
     * Returns "err" for null or empty input and for any exception; otherwise a label relative to
     * the current time.
     */
    public static String getStringToDate(Context context, String data, String data2) {

        dateContext = context;

        try {
            if(data == null || data.isEmpty() || data2 == null || data2.isEmpty()){
                return "err";
            }

            Log.d("wwq" , " --------- start: " + data + " ---- end: " + data2 );

            Date today = new Date();

            // For example ".1234567Z" becomes ".123GMT+00:00"; when parsing, the Z pattern letter
            // also accepts this GMT-offset form.
            String str = data.replace("Z", "GMT+00:00").replaceAll("(\\.\\d{3})\\d+", "$1");
            SimpleDateFormat formatter;
            // An input with a fraction, cut to milliseconds, is parsed with the fraction pattern;
            // every other input must carry no fraction at all, or parsing fails.
            if (str.contains(".")) {
                Log.d("wwq", "ugly time format");
                formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ");
            } else {
                formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            }


            Date startDate = formatter.parse(str);
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            String start_time = sdf1.format(startDate);


            String str1 = data2.replace("Z", "GMT+00:00").replaceAll("(\\.\\d{3})\\d+", "$1");
            SimpleDateFormat formatter1;
            if (str1.contains(".")) {
                Log.d("wwq", "ugly time format");
                formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ");
            } else {
                formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            }

            Date finishDate = formatter1.parse(str1);
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");


            String end_time = sdf2.format(finishDate);


            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMMdd");
            // Despite the names, today_val holds the start's day and data_val today's day, both as
            // yyyyMMdd in the default time zone.
            String today_val = sdf3.format(startDate);
            String data_val = sdf3.format(today);



            if (today_val.equals(data_val)) {
                Log.d("wwq", "::: HOJE!!!!!!!!!!!!!!");
                // Same-day labels in order: now while the current time is strictly inside the
                // programme, before once it has ended, this_night for a start at or after 20h seen
                // before 20h, and next otherwise; at 18:00, a 21:00 start gives this_night.
                if (today.after(startDate) && today.before(finishDate)) {
                    String strToString = dateContext.getString(R.string.now);
                    return strToString;

                } else if (today.after(finishDate)) {

                    String toReturn = dateContext.getString(R.string.before);
                    return toReturn;
                } else if (startDate.getHours() >= 20 && today.getHours() < 20) {

                    String toReturn = dateContext.getString(R.string.this_night);
                    return toReturn;
                } else {

                    String toReturn = dateContext.getString(R.string.next);
                    return toReturn;
                }

            } else {
                Calendar cal_start = Calendar.getInstance();
                cal_start.setTime(startDate);

                int cal_start_val = startDate.compareTo(today);

                Log.d("wwq", "::: NOT TODAY");

                // today_init comes from the start and program_init from now, so diff is positive
                // for later days; rounding after dividing by ONE_DAY gives whole days, so a
                // 23-hour gap becomes 1.
                Date today_init = DateUtils.getStartOfDay(startDate);
                Date program_init = DateUtils.getStartOfDay(today);
                long diff = Math.round((today_init.getTime() -program_init.getTime()) / (double) ONE_DAY);
                int diff2 = (int) diff;

                if (cal_start_val > 0) { // after today

                    Log.d("wwq", "::: AMANHÃ");
                    // One day ahead gives tomorow, two to seven days the weekday from
                    // getWeekDayNext, and anything further the start as dd/MM.
                    switch (diff2) {
                        case 1:
                            String tomorrow = dateContext.getString(R.string.tomorow);
                            return tomorrow;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            return getWeekDayNext(cal_start.get(Calendar.DAY_OF_WEEK));

                        default:
                            SimpleDateFormat output = new SimpleDateFormat("dd/MM");
                            return output.format(startDate);
                    }
                } else {

                    Log.d("wwq", "::: ONTEM");
                    // Uses the absolute day count: 1 gives yesterday, 2 to 7 the weekday with no
                    // trailing separator, and larger gaps the "day de month" text.
                    switch (Math.abs(diff2)) {
                        case 1:
                            return dateContext.getString(R.string.yesterday);
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            return getWeekDayBefore(cal_start.get(Calendar.DAY_OF_WEEK), "");
                        default:
                            return getMonthDescription(dateContext, startDate);
                    }
                }
            }

    } catch(Exception e)

    {
        // Parse failures and any other exception end here and fall through to the same "err"
        // result as empty input.
        Log.d("wwq" , "eeror???: " + e.getMessage());
        e.printStackTrace();
    }
    return "err";
    }


    private static String getWeekDayBefore(int dateName) {
        return getWeekDayBefore(dateName, ",");
    }

    /**
     * dateName follows Calendar.DAY_OF_WEEK, 1 for Sunday to 7 for Saturday: Sunday and Saturday
     * take last_m, the other days last_f, and other values give an empty string. Reads
     * dateContext, so getStringToDate must have set it first.
     */
    private static String getWeekDayBefore(int dateName, String sep) {
        switch (dateName) {
            case 1:
                return dateContext.getString(R.string.last_m) + " " + dateContext.getString(R.string.sun) + sep;
            case 2:
                return dateContext.getString(R.string.last_f) + " " + dateContext.getString(R.string.mon) + sep ;
            case 3:
                return dateContext.getString(R.string.last_f) + " " + dateContext.getString(R.string.tue) + sep;
            case 4:
                return dateContext.getString(R.string.last_f) + " " + dateContext.getString(R.string.wed) + sep;
            case 5:
                return dateContext.getString(R.string.last_f) + " " + dateContext.getString(R.string.thu) + sep;
            case 6:
                return dateContext.getString(R.string.last_f) + " " + dateContext.getString(R.string.fri) + sep;
            case 7:
                return dateContext.getString(R.string.last_m) + " " + dateContext.getString(R.string.sat) + sep;
            default:
                return "";
        }
    }

    /**
     * Uses the same day mapping as getWeekDayBefore, with after_m and after_f, and always ends
     * with ", ".
     */
    private static String getWeekDayNext(int dateName) {
        switch (dateName) {
            case 1:
                return dateContext.getString(R.string.after_m) + " " + dateContext.getString(R.string.sun) + ", ";
            case 2:
                return dateContext.getString(R.string.after_f) + " " + dateContext.getString(R.string.mon) + ", ";
            case 3:
                return dateContext.getString(R.string.after_f) + " " + dateContext.getString(R.string.tue) + ", ";
            case 4:
                return dateContext.getString(R.string.after_f) + " " + dateContext.getString(R.string.wed) + ", ";
            case 5:
                return dateContext.getString(R.string.after_f) + " " + dateContext.getString(R.string.thu) + ", ";
            case 6:
                return dateContext.getString(R.string.after_f) + " " + dateContext.getString(R.string.fri) + ", ";
            case 7:
                return dateContext.getString(R.string.after_m) + " " + dateContext.getString(R.string.sat) + ", ";
            default:
                return "";
        }
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) {
            return true;
        }

        return false;
    }

    /**
     * A null input throws NullPointerException, and any shape outside the two patterns throws
     * ParseException.
     */
    public static Date tranformJSDateInJavaDate(String data) throws ParseException {
        String str = data.replace("Z", "GMT+00:00").replaceAll("(\\.\\d{3})\\d+", "$1");
        SimpleDateFormat formatter;
        if (str.contains(".")) {
            Log.d("wwq", "ugly time format");
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ");
        } else {
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        }


        Date date = formatter.parse(str);
        return date;
    }

    /**
     * Writes UTC with a literal Z and no fraction, a shape tranformJSDateInJavaDate parses back.
     */
    public static String transformToJSONDate(Calendar date) {
        SimpleDateFormat formatter;

            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        return formatter.format(date.getTime());
    }

    /**
     * Unlike the Calendar overload, writes milliseconds and a numeric offset such as +0100 in the
     * default time zone.
     */
    public static String transformToJSONDate(Date date) {
        SimpleDateFormat formatter;
            formatter  = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        return formatter.format(date);
    }
}
