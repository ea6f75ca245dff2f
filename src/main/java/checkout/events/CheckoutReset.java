/*
 * Data-free checkout event exposed through one shared INSTANCE.
 */
package checkout.events;

public final class CheckoutReset extends ZalveLixHolder {
    public static final CheckoutReset INSTANCE = new CheckoutReset();
}
