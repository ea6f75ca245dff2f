/*
 * Formats a person topic's birth date as "day de month-name, year", taking the month name from
 * AppUtils.getMonthName with a zero-based month index. The first method splits the stored string
 * on "-" as it is. The second first parses it with a "yyyy-MM-dd" SimpleDateFormat in the default
 * locale and formats it back. Both return "" when the birth date is null or empty.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog;

import app.util.AppUtils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class TopicKt {

    /**
     * Reads year, month and day from parts 0, 1 and 2 of the list, so the birth date must yield at
     * least three parts. With parts "1980", "03", "05" the result is "5 de " plus the month name
     * for index 2, then ", 1980". A null or empty birth date gives "".
     */
    public static final String formatPersonBirthDate(final Topic topic, final Context context) {
        String formattedDate = "";
        if (topic.getBirthDate()!= null && topic.getBirthDate().length() != 0) {
            final List<String> list = StringsKt.split(topic.getBirthDate(),
                    new String[]{"-"},
                    false,
                    0);
            // A leading '0' in the day part is dropped, so "05" becomes "5". A one-character day
            // part throws here, because index 1 is read after the 0 check.
            formattedDate = (list.get(2).toCharArray())[0] == '0' ?
                    String.valueOf(list.get(2).toCharArray()[1]) :
                    list.get(2);
            formattedDate = (Integer.parseInt(formattedDate) + " de " +
                    AppUtils.getMonthName(context,
                            Integer.parseInt(list.get(1)) - 1,
                            false))
                    + ", " + list.get(0);
        }
        return formattedDate;
    }

    public static final String formatPersonBirthDateWithFormat(final Topic topic, final Context context) throws ParseException {
        String finalResult = "";
        if (topic.getBirthDate() != null && topic.getBirthDate().length() != 0) {
            final String wcfJsonDate = topic.getBirthDate();
            final DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Round-tripping through the formatter normalises the input. A lenient parse turns
            // "1980-3-5" into "1980-03-05", and text after the date, such as a time suffix, is
            // ignored. Input that does not start with a parsable date throws ParseException.
            final String strDate = simpleDateFormat.format(simpleDateFormat.parse(wcfJsonDate));
            final List<String> list = StringsKt.split(strDate,
                    new String[]{"-"},
                    false,
                    0);
            // Same leading-zero removal as in formatPersonBirthDate. After formatting with dd, the
            // day part always has two digits.
            finalResult = (list.get(2).toCharArray())[0] == '0' ?
                    String.valueOf(list.get(2).toCharArray()[1]) :
                    list.get(2);
            finalResult = Integer.parseInt(finalResult)  + " de " +
                    AppUtils.getMonthName(context,
                            Integer.parseInt(list.get(1)) - 1,
                            false) + ", " +
                    list.get(0);
        }
        return finalResult;
    }
}
