/*
 * Checkout methods for analytics, each reported through getMethod() as its lowercase name, e.g.
 * PIN_CODE gives pin_code.
 */
package pt.nos.libraries.analytics.enums;

public enum CheckoutMethod {
    PIN_CODE("pin_code"),
    VOUCHER_CODE("voucher_code");

    private final String method;

    CheckoutMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return this.method;
    }
}
