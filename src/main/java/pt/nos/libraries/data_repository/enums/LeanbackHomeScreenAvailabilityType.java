package pt.nos.libraries.data_repository.enums;

import serialization.SerializedValue;

/**
 * Wire strings are PascalCase; name() never matches them, so use the annotation values.
 */
public enum LeanbackHomeScreenAvailabilityType {
    @SerializedValue("Available")
    AVAILABLE,
    @SerializedValue("FreeWithSubscription")
    FREE_WITH_SUBSCRIPTION,
    @SerializedValue("PaidContent")
    PAID_CONTENT,
    @SerializedValue("Purchased")
    PURCHASED,
    @SerializedValue("Free")
    FREE
}
