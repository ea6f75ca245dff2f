/*
 * Static helpers for content rules, text normalization, date handling and a few conversions.
 * isLiveEvent and displayRecordingDate both parse content timestamps with DataToString and pass
 * them through utcToLocalTime before comparing or formatting them. displayRecordingDate then takes
 * its month label from diplayMinifiedMonth. The other methods stand alone: the child-content rule,
 * ASCII folding for search, service lookup, timespan parsing, building a node from content, and
 * MAC formatting.
 */
package pt.nos.iris.online.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;

public class Miscellaneous {

    /**
     * Categories and series seasons always show their children; otherwise only BVOD or SVOD
     * content whose personal settings mark it subscribed does, and a null node type throws.
     */
    public static boolean mustShowChildContents(NodeItem ni) {
        if (ni.getType().equals(NodeItemType.VODCATEGORY) || ni.getType().equals(NodeItemType.VODSERIESSEASON)) {
            return true;
        }

        if (ni.getContent() != null && ni.getContent().getType() != null) {
            if (ni.getContent().getType().equals(ContentType.CONTENTBVOD) || ni.getContent().getType().equals(ContentType.CONTENTSVOD)) {
                if (ni.getContent().getPersonalSettings() != null && ni.getContent().getPersonalSettings().isIsSubscribed()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * strips every non-ASCII character, e.g. "Março" becomes "Marco"; characters with no ASCII
     * base vanish.
     */
    public static String normalizeStrings(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Linear scan; a null entry in the list throws NullPointerException, while a null c never
     * matches.
     */
    public static boolean containsCaseInsensitive(String c, ArrayList<String> list) {
        for (String s : list) {
            if (s.equalsIgnoreCase(c))
                return true;
        }
        return false;
    }

    /**
     * Uppercases before folding, so "ação" yields "ACAO" and search terms compare without case or
     * accents.
     */
    public static String normalizeStringsToSearch(String str) {
        return normalizeStrings(str.toUpperCase());
    }

    /**
     * Live means strictly after the start and strictly before the end, so the exact start and end
     * instants are not live; all three dates are shifted the same way first.
     */
    public static boolean isLiveEvent(Content c) throws ParseException {
        Date startDate =
                utcToLocalTime(DataToString.tranformJSDateInJavaDate(c.getUtcDateTimeStart()));
        Date endDate =
                utcToLocalTime(DataToString.tranformJSDateInJavaDate(c.getUtcDateTimeEnd()));
        Date now = utcToLocalTime(new Date());

        return now.after(startDate) && now.before(endDate);
    }

    /**
     * Adds the default zone's raw offset, plus one fixed hour when that zone is in daylight time
     * at the given instant; e.g. a raw offset of 0 with DST moves 12:00 to 13:00.
     */
    public static Date utcToLocalTime(Date date) throws ParseException {
        boolean daylight = TimeZone.getDefault().inDaylightTime(date);

        if (daylight) {
            return new Date(date.getTime() + TimeZone.getDefault().getRawOffset() + 3600000);// 1 hour
        } else {
            return new Date(date.getTime() + TimeZone.getDefault().getRawOffset());
        }
    }

    /**
     * CONTENTVOD, CONTENTSVOD and CONTENTBVOD count as VOD; a null type throws.
     */
    public static boolean isVOD(ContentType type) {
        if (type.equals(ContentType.CONTENTVOD)
                || type.equals(ContentType.CONTENTSVOD)
                || type.equals(ContentType.CONTENTBVOD))
            return true;
        else return false;
    }

    /**
     * Returns the day of month and a short Portuguese month, e.g. "5 Mar", or an empty string when
     * the start time fails to parse.
     */
    public static String displayRecordingDate(Content content) {

        try {
            Date startDate = utcToLocalTime(DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeStart()));
            Calendar c = Calendar.getInstance();
            c.setTime(startDate);

            return c.get(Calendar.DAY_OF_MONTH) + " " + diplayMinifiedMonth(startDate);
        } catch (ParseException e) {
            return "";
        }

    }

    /**
     * Calendar.MONTH is zero-based, so case 0 is January; any value outside 0 to 11 leaves the
     * empty string.
     */
    public static String diplayFullMonth(Date date) {
        String value = "";
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        switch (c.get(Calendar.MONTH)) {
            case 0:
                value = "Janeiro";
                break;
            case 1:
                value = "Fevereiro";
                break;
            case 2:
                value = "Mar\u00e7o";
                break;
            case 3:
                value = "Abril";
                break;
            case 4:
                value = "Maio";
                break;
            case 5:
                value = "Junho";
                break;
            case 6:
                value = "Julho";
                break;
            case 7:
                value = "Agosto";
                break;
            case 8:
                value = "Setembro";
                break;
            case 9:
                value = "Outubro";
                break;
            case 10:
                value = "Novembro";
                break;
            case 11:
                value = "Dezembro";
                break;
        }

        return value;
    }

    /**
     * Three-letter Portuguese abbreviations for the same zero-based months, used by
     * displayRecordingDate.
     */
    public static String diplayMinifiedMonth(Date date) {
        String value = "";
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        switch (c.get(Calendar.MONTH)) {
            case 0:
                value = "Jan";
                break;
            case 1:
                value = "Fev";
                break;
            case 2:
                value = "Mar";
                break;
            case 3:
                value = "Abr";
                break;
            case 4:
                value = "Mai";
                break;
            case 5:
                value = "Jun";
                break;
            case 6:
                value = "Jul";
                break;
            case 7:
                value = "Ago";
                break;
            case 8:
                value = "Set";
                break;
            case 9:
                value = "Out";
                break;
            case 10:
                value = "Nov";
                break;
            case 11:
                value = "Dez";
                break;
        }

        return value;
    }

    /**
     * Asks for up to Integer.MAX_VALUE entries and matches on the fully qualified class name of
     * each service that ActivityManager reports.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts "HH:mm:ss" or "dd.HH:mm:ss" to seconds. A missing year and month default to
     * January, so DAY_OF_YEAR equals dd: "01.02:03:04" gives 86400 + 7200 + 180 + 4 = 93784,
     * "02:03:04" gives 7384, and unparseable input gives 0.
     */
    public static int getTimespan(String tillat){
        SimpleDateFormat dateFormat;
        if (tillat.contains(".")){
            dateFormat = new SimpleDateFormat("dd'.'HH':'mm':'ss");
        } else {
            dateFormat = new SimpleDateFormat("HH':'mm':'ss");
        }
        int displayValue = 0 ;
        Date date;
        try {
            date = dateFormat.parse(tillat);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int seconds = 60;
            displayValue =  (tillat.contains(".") ? calendar.get(Calendar.DAY_OF_YEAR) * 24 * 60 * 60 : 0) +
                    (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60) +
                    (calendar.get(Calendar.MINUTE) * seconds) +
                    calendar.get(Calendar.SECOND);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return displayValue;

    }

    /**
     * The id is "content." plus the content id, e.g. "content.42"; the type is always CONTENT.
     */
    public static NodeItem getNodeItemUsingContent(Content c) {
        NodeItem ni = new NodeItem();
        ni.setContent(c);
        ni.setNodeItemId("content." + c.getContentId());
        ni.setType(NodeItemType.CONTENT);
        return ni;
    }

    /**
     * Input that already holds a colon is returned unchanged; otherwise a colon goes after every
     * two characters, and shift accounts for the colons already inserted. E.g. "AABBCCDDEEFF" gets
     * colons at 2, 5, 8, 11 and 14, giving "AA:BB:CC:DD:EE:FF".
     */
    public static String getFormattedMacAddress(String rawMacAddress) {
        if (rawMacAddress.contains(":")) {
            return rawMacAddress;
        } else {

            StringBuilder mac = new StringBuilder(rawMacAddress);
            int shift = 0;
            int line = 2;
            while (line < rawMacAddress.length()) {
                mac.insert(line + shift, ":");
                shift++;
                line += 2;
            }
            return mac.toString();
        }
    }
}
