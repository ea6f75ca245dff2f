/*
 * Lists purchase modes with numeric codes 0 to 4; each @SerializedName digit equals the id, so
 * Gson text and fromId agree.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.SerializedName;

public enum PurchaseType {

    @SerializedName("0")
    PURCHASE_DISABLED(0),
    @SerializedName("1")
    PURCHASE_SINGLE_RENTAL(1),
    @SerializedName("2")
    PURCHASE_BUNDLE_RENTAL(2),
    @SerializedName("3")
    PURCHASE_SUBSCRIPTION(3),
    @SerializedName("4")
    PURCHASE_PAY_TO_OWN(4);

    private final int id;

    PurchaseType(int id) {
        this.id = id;
    }

    /**
     * Scans all constants in order; an unknown code such as 5 yields null rather than an
     * exception.
     */
    public static PurchaseType fromId(int id) {
        for (PurchaseType type : PurchaseType.values()) {
            if (type.getValue() == id) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return id;
    }

}
