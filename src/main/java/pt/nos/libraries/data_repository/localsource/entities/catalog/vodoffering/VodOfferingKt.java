package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringExt;

import kotlin.text.b_2;

public final class VodOfferingKt {

    public static final boolean hasValidPersonalSettings(VodOffering vodOffering) {
        Intrinsics.checkNotNullParameter(vodOffering, "<this>");
        return vodOffering.getPersonalSettings() != null;
    }

    /**
     * A price whose text matches ".0" is rounded to an integer. One matching "." has the point
     * replaced by a comma. A null price makes priceString "null".
     */
    public final static String formatPrice(VodOffering vodOffering) {
        Intrinsics.checkNotNullParameter(vodOffering, "<this>");
        String priceString = String.valueOf(vodOffering.getPrice());

        return b_2.Y0(priceString, ".0", false)
                ? String.valueOf(vodOffering.getPrice() != null ? AppUtils.roundToInt(vodOffering.getPrice().doubleValue()) : null)
                : (b_2.Y0(priceString, ".", false)
                ? StringExt.replace(priceString, ".", ",")
                : String.valueOf(vodOffering.getPrice()));
    }


}
