package checkout.events

/** Base of the checkout screen's states (idle, error, PIN error, succeeded, reset, go to player). */
abstract class ZalveLixHolder

typealias CheckoutEvent = ZalveLixHolder
