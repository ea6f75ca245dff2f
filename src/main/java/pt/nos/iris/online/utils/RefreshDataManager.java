/*
 * Remembers, per key, the wall-clock millisecond time of the latest setSyncTimestamp call, and
 * says a sync is needed only when that time is after the caller's timestamp.
 */
package pt.nos.iris.online.utils;

import java.util.HashMap;
import java.util.Map;

public class RefreshDataManager {
    private Map< String,Long > timeSyncMap;

    public RefreshDataManager()
    {
        timeSyncMap= new HashMap<>();
    }

    public synchronized boolean isSyncNeedeed(String key, long LastSyncTimestamp) {

        // A key that was never stamped never needs a sync.
        if(!timeSyncMap.containsKey(key)){
            return false;
        }

        if(timeSyncMap.get(key)>LastSyncTimestamp)
        {
            return true;
        }else
            return false;
    }

    public synchronized void setSyncTimestamp(String key)
    {
        timeSyncMap.put(key,System.currentTimeMillis());
    }


}
