package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering;


import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.text.StringsKt;

public final class VodOfferingKt {

    public static final boolean hasValidPersonalSettings(VodOffering vodOffering) {
        Intrinsics.checkNotNullParameter(vodOffering, "<this>");
        return vodOffering.getPersonalSettings() != null;
    }

    /**
     * A price whose text ends with ".0" is rounded to an integer. One matching "." has the point
     * replaced by a comma. A null price makes priceString "null".
     */
    public final static String formatPrice(VodOffering vodOffering) {
        Intrinsics.checkNotNullParameter(vodOffering, "<this>");
        String priceString = String.valueOf(vodOffering.getPrice());

        return priceString.endsWith(".0")
                ? String.valueOf(vodOffering.getPrice() != null ? MathKt.roundToInt(vodOffering.getPrice().doubleValue()) : null)
                : (StringsKt.contains(priceString, ".", false)
                ? priceString.replace(".", ",")
                : String.valueOf(vodOffering.getPrice()));
    }


}
