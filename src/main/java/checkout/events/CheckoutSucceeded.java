/*
 * Successful checkout event recording the subscribedToSvod flag, whether the flow should go on to
 * the player, and an optional analytics model. equals and hashCode cover all three fields, with
 * the two flags compared by value and the model compared null-safely.
 */
package checkout.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.event.CheckoutActionEventModel;

public final class CheckoutSucceeded extends ZalveLixHolder {
    public final boolean subscribedToSvod;
    public final boolean goToPlayer;
    public final CheckoutActionEventModel checkoutActionEventModel;

    public CheckoutSucceeded(boolean subscribedToSvod, boolean goToPlayer, CheckoutActionEventModel checkoutActionEventModel) {
        this.subscribedToSvod = subscribedToSvod;
        this.goToPlayer = goToPlayer;
        this.checkoutActionEventModel = checkoutActionEventModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutSucceeded)) {
            return false;
        }
        CheckoutSucceeded checkoutSucceeded = (CheckoutSucceeded) obj;
        if (this.subscribedToSvod != checkoutSucceeded.subscribedToSvod || this.goToPlayer != checkoutSucceeded.goToPlayer || !Intrinsics.areEqual(this.checkoutActionEventModel, checkoutSucceeded.checkoutActionEventModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing folds with a multiplier of 31 and each flag adds 1 or 0. With a null model,
        // subscribedToSvod=true and goToPlayer=false give (1*31+0)*31 = 961, while both true give
        // (31+1)*31 = 992.
        int i = (this.subscribedToSvod ? 1 : 0) * 31;
        i = (i + (this.goToPlayer ? 1 : 0)) * 31;
        CheckoutActionEventModel checkoutActionEventModel = this.checkoutActionEventModel;
        // A null analytics model adds 0, so it hashes the same as a model whose hashCode is 0.
        return i + (checkoutActionEventModel != null ? checkoutActionEventModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CheckoutSucceeded(subscribedToSvod=" + this.subscribedToSvod + ", goToPlayer=" + this.goToPlayer + ", checkoutActionEventModel=" + this.checkoutActionEventModel + ")";
    }
}
