/*
 * Data-free checkout event exposed through one shared INSTANCE.
 */
package checkout.events;

public final class CheckoutIdle extends ZalveLixHolder {
    public static final CheckoutIdle INSTANCE = new CheckoutIdle();
}
