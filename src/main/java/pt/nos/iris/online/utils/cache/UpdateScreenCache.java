/*
 * Mutable record of three values, a notRemember flag, an app version and a laterCount, which
 * UpdateScreenCacheManager converts to and from JSON.
 */
package pt.nos.iris.online.utils.cache;

import java.io.Serializable;

public class UpdateScreenCache implements Serializable {
    private boolean notRemember = false;
    private long appVersion;
    private int laterCount;

    public UpdateScreenCache(boolean notRemember, long appVersion, int laterCount) {
        this.notRemember = notRemember;
        this.appVersion = appVersion;
        this.laterCount = laterCount;
    }

    /**
     * Always lowers the field, even below zero, but never reports less than 0. Example: starting
     * from 0, the field becomes -1 and 0 is returned, after which getLaterCount gives -1.
     */
    public int decrementLaterCount() {
        laterCount--;
        return laterCount < 0 ? 0 : laterCount;
    }

    public long getAppVersion() {
        return appVersion;
    }

    public int getLaterCount() {
        return laterCount;
    }

    public boolean isNotRemember() {
        return notRemember;
    }

    public void setAppVersion(long appVersion) {
        this.appVersion = appVersion;
    }

    public void setLaterCount(int laterCount) {
        this.laterCount = laterCount;
    }

    public void setNotRemember(boolean notRemember) {
        this.notRemember = notRemember;
    }
}
