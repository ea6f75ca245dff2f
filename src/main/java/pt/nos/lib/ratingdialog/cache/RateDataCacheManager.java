/*
 * ICache for RateData whose get returns null, whose put and remove do nothing, and whose exists
 * reports false.
 */
package pt.nos.lib.ratingdialog.cache;

public class RateDataCacheManager implements ICache<RateData> {

    @Override
    public RateData get() {
        return null;
    }

    @Override
    public void put(RateData data) {

    }

    @Override
    public void remove() {

    }

    @Override
    public boolean exists() {
        return false;
    }
}
