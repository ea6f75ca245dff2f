/*
 * Expiration checks for VOD offering personal settings. One reports whether an expiration date is
 * set at all, and the other compares that date with the current time.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class VodOfferingPersonalSettingsKt {

    public static final boolean hasExpirationDate(VodOfferingPersonalSettings vodOfferingPersonalSettings) {
        Intrinsics.checkNotNullParameter(vodOfferingPersonalSettings, "<this>");

        return (vodOfferingPersonalSettings.getExpirationDate() != null);

    }

    /**
     * Both the current time and the parsed expiration go through AppUtils.toLocalTime before they
     * are compared. A date that fails to parse counts as not expired, and so does a time exactly
     * equal to the expiration.
     */
    public static final boolean hasSubscribedContentExpired(VodOfferingPersonalSettings vodOfferingPersonalSettings) {
        Intrinsics.checkNotNullParameter(vodOfferingPersonalSettings, "<this>");
        Date startDate = AppUtils.toLocalTime(Calendar.getInstance().getTime());
        Date endDate = AppUtils.parseDate(vodOfferingPersonalSettings.getExpirationDate());

        endDate = endDate != null ? AppUtils.toLocalTime(endDate) : null;
        return endDate != null ? startDate.after(endDate) : false;
    }

}
