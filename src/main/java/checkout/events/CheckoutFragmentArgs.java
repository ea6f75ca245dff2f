/*
 * Read-only Java holder for the checkout screen's navigation arguments. fromBundle lets the
 * screen's own args class parse the Bundle, then copies its eight values into a new instance.
 * equals, hashCode and toString each cover all eight fields, giving the object value semantics.
 */
package checkout.events;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.InteractWithPlayer;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering;

public final class CheckoutFragmentArgs implements androidx.navigation.NavArgs {
    public final Action action;
    public final Content content;
    public final VodOffering offering;
    public final Action waysToWatchAction;
    public final InteractWithPlayer listenerPlayer;
    /**
     * Compared by value in equals, and it changes the hash by a fixed offset.
     */
    public final boolean cameFromPlayer;
    public final int previousStatusBarColor;
    /**
     * Nullable; it is the last field folded into the hash and adds 0 when null.
     */
    public final String channelServiceId;

    public CheckoutFragmentArgs(Action action, Content content, VodOffering offering, Action waysToWatchAction, InteractWithPlayer listenerPlayer, boolean cameFromPlayer, int previousStatusBarColor, String channelServiceId) {
        this.action = action;
        this.content = content;
        this.offering = offering;
        this.waysToWatchAction = waysToWatchAction;
        this.listenerPlayer = listenerPlayer;
        this.cameFromPlayer = cameFromPlayer;
        this.previousStatusBarColor = previousStatusBarColor;
        this.channelServiceId = channelServiceId;
    }

    /**
     * Delegates all Bundle parsing to the screen's Kotlin args.
     */
    public static final CheckoutFragmentArgs fromBundle(Bundle bundle) {
        pt.nos.checkout.ui.checkout.CheckoutFragmentArgs args = pt.nos.checkout.ui.checkout.CheckoutFragmentArgs.Companion.fromBundle(bundle);
        // Values are passed by position, so the getter order must match the constructor's
        // parameter order. action and waysToWatchAction share the Action type, so swapping them
        // would still compile but would silently exchange the two.
        return new CheckoutFragmentArgs(args.getAction(), args.getContent(), args.getOffering(), args.getWaysToWatchAction(), args.getListenerPlayer(), args.getCameFromPlayer(), args.getPreviousStatusBarColor(), args.getChannelServiceId());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutFragmentArgs)) {
            return false;
        }
        CheckoutFragmentArgs checkoutFragmentArgs = (CheckoutFragmentArgs) obj;
        // The boolean and the int status bar color are compared by value; every reference field
        // is compared with a null-safe equals.
        if (!Intrinsics.areEqual(this.action, checkoutFragmentArgs.action) || !Intrinsics.areEqual(this.content, checkoutFragmentArgs.content) || !Intrinsics.areEqual(this.offering, checkoutFragmentArgs.offering) || !Intrinsics.areEqual(this.waysToWatchAction, checkoutFragmentArgs.waysToWatchAction) || !Intrinsics.areEqual(this.listenerPlayer, checkoutFragmentArgs.listenerPlayer) || this.cameFromPlayer != checkoutFragmentArgs.cameFromPlayer || this.previousStatusBarColor != checkoutFragmentArgs.previousStatusBarColor || !Intrinsics.areEqual(this.channelServiceId, checkoutFragmentArgs.channelServiceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Holds the channelServiceId hash, and stays 0 when that id is null.
        int i = 0;
        // action is dereferenced without a null check, so hashing needs a non-null action even
        // though equals accepts a null one. Each later reference field adds 0 when null.
        int hashCode = this.action.hashCode() * 31;
        Content content = this.content;
        hashCode = (hashCode + (content != null ? content.hashCode() : 0)) * 31;
        VodOffering vodOffering = this.offering;
        hashCode = (hashCode + (vodOffering != null ? vodOffering.hashCode() : 0)) * 31;
        Action action2 = this.waysToWatchAction;
        hashCode = (hashCode + (action2 != null ? action2.hashCode() : 0)) * 31;
        InteractWithPlayer interactWithPlayer = this.listenerPlayer;
        hashCode = (hashCode + (interactWithPlayer != null ? interactWithPlayer.hashCode() : 0)) * 31;
        // The flag adds 1 or 0 and is then multiplied by 31 twice. Two arg sets that differ only
        // in cameFromPlayer therefore hash 961 apart, with int overflow wrapping the result. The
        // status bar color is added as a raw int before the final multiply.
        hashCode = (((hashCode + (this.cameFromPlayer ? 1 : 0)) * 31) + this.previousStatusBarColor) * 31;
        String str = this.channelServiceId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Every field is printed through its own toString, including the player listener, and null
        // fields print as "null".
        return "CheckoutFragmentArgs(action=" + this.action + ", content=" + this.content + ", offering=" + this.offering + ", waysToWatchAction=" + this.waysToWatchAction + ", listenerPlayer=" + this.listenerPlayer + ", cameFromPlayer=" + this.cameFromPlayer + ", previousStatusBarColor=" + this.previousStatusBarColor + ", channelServiceId=" + this.channelServiceId + ")";
    }
}
