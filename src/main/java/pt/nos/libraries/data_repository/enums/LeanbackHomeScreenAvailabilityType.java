/*
 * Availability states for home-screen programs; Gson reads them from PascalCase strings, and the
 * constants carry no other data.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum LeanbackHomeScreenAvailabilityType {
    @SerializedName("Available")
    AVAILABLE,
    @SerializedName("FreeWithSubscription")
    FREE_WITH_SUBSCRIPTION,
    @SerializedName("PaidContent")
    PAID_CONTENT,
    @SerializedName("Purchased")
    PURCHASED,
    @SerializedName("Free")
    FREE
}
