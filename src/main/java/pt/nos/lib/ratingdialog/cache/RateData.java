/*
 * Keeps a growing list of dates, drops the ones older than a cutoff, and adds a new date only if
 * it is not already stored.
 */
package pt.nos.lib.ratingdialog.cache;

import java.util.ArrayList;
import java.util.Date;

public class RateData {
    private ArrayList<Date> dataArray = new ArrayList<>();

    /**
     * Walks backwards so a removal never shifts an unvisited entry. For example, [08:00, 13:00]
     * with date 15:00 and cutoff 09:00 becomes [13:00, 15:00], so the count is 2.
     */
    public void syncRateData(Date date, Date sixHoursAgo) {
        boolean isSaved = false;
        for (int i = (dataArray.size() - 1); i >= 0; i--) {
            Date cachedDate = dataArray.get(i);
            if (cachedDate.equals(date)) {
                isSaved = true;
            }
            if (cachedDate.before(sixHoursAgo)) {
                dataArray.remove(cachedDate);
            }
        }
        if (!isSaved) {
            dataArray.add(date);
        }
    }

    public void addDate(Date date) {
        dataArray.add(date);
    }

    /**
     * Counts stored entries, not distinct calendar days.
     */
    public int getDaysCount() {
        return dataArray.size();
    }
}
