package app.navigation3;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.checkout.ui.checkout.CheckoutFragment;
import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment;
import pt.nos.libraries.data_repository.InteractWithPlayer;
import pt.nos.libraries.data_repository.InteractionWithZalveLix;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering;

/**
 * Static entry points that pack screen arguments into a Bundle under fixed string keys. Whatever
 * reads these arguments must use exactly the same spellings.
 */
public final class ScreenNavigator {

    /**
     * Launches Checkout screen, optionally with PrinoZo reference.
     * Each set bit of {@code defaultsMask} replaces the matching optional argument with its default.
     */
    public static void showCheckout(FragmentManager fragmentManager,
            Action action,
            Content content,
            VodOffering offering,
            InteractionWithZalveLix zalveLixListener,
            Action waysToWatchAction,
            InteractWithPlayer playerListener,
            boolean cameFromPlayer,
            PrinoZoProductsFragment prinoZoListener,
            int previousStatusBarColor,
            String channelServiceId,
            int defaultsMask) {

        // Only bits 0x4, 0x8 and 0x20 to 0x400 are read. Bits 0x1, 0x2 and 0x10 change nothing, so
        // action and zalveLixListener can never be defaulted here. Example: a mask of 0x0C
        // nulls content and offering and leaves everything else as passed.
        content = (defaultsMask & 0x4) != 0 ? null : content;
        offering = (defaultsMask & 0x8) != 0 ? null : offering;
        waysToWatchAction = (defaultsMask & 0x20) != 0 ? null : waysToWatchAction;
        playerListener = (defaultsMask & 0x40) != 0 ? null : playerListener;
        cameFromPlayer = (defaultsMask & 0x80) != 0 ? false : cameFromPlayer;
        prinoZoListener = (defaultsMask & 0x100) != 0 ? null : prinoZoListener;
        // The default colour is -1, not 0. Only the 0x200 bit produces it.
        previousStatusBarColor = (defaultsMask & 0x200) != 0 ? -1 : previousStatusBarColor;
        channelServiceId = (defaultsMask & 0x400) != 0 ? null : channelServiceId;

        Intrinsics.checkNotNullParameter(action, "action");

        CheckoutFragment fragment = new CheckoutFragment();

        Bundle args = new Bundle();
        args.putSerializable("action", action);
        args.putSerializable("content", content);
        args.putSerializable("offering", offering);

        // This key is "listener", while showPrinoZoProducts stores the same kind of listener
        // under "listenerZalveLix". zalveLixListener has no mask bit, so it is stored
        // exactly as given.
        args.putSerializable("listener", zalveLixListener);
        args.putSerializable("ways_to_watch_action", waysToWatchAction);
        args.putSerializable("listenerPlayer", playerListener);
        // Primitive values are always written, even when defaulted, so these keys are always
        // present in the Bundle.
        args.putBoolean("cameFromPlayer", cameFromPlayer);
        args.putSerializable("prinoZoListener", prinoZoListener);
        args.putInt("previousStatusBarColor", previousStatusBarColor);
        args.putString("channel_service_id", channelServiceId);

        fragment.setArguments(args);
        fragment.show(fragmentManager, "checkout_fragment");
    }

    /**
     * Launches PrinoZo Products screen and keeps it as the current instance.
     * Each set bit of {@code defaultsMask} replaces the matching optional argument with its default.
     */
    public static void showPrinoZoProducts(FragmentManager fragmentManager,
            Action action,
            InteractionWithZalveLix zalveLixListener,
            InteractWithPlayer playerListener,
            boolean cameFromPlayer,
            int previousStatusBarColor,
            String channelServiceId,
            int defaultsMask) {

        // The bit layout differs from showCheckout: here 0x4 means zalveLixListener, not
        // content. Example: a mask of 0x18 nulls playerListener and forces cameFromPlayer to
        // false.
        zalveLixListener = (defaultsMask & 0x4) != 0 ? null : zalveLixListener;
        playerListener = (defaultsMask & 0x8) != 0 ? null : playerListener;
        cameFromPlayer = (defaultsMask & 0x10) != 0 ? false : cameFromPlayer;
        previousStatusBarColor = (defaultsMask & 0x20) != 0 ? -1 : previousStatusBarColor;
        channelServiceId = (defaultsMask & 0x40) != 0 ? null : channelServiceId;

        PrinoZoProductsFragment fragment = new PrinoZoProductsFragment();
        // The new fragment is published to the static field before its arguments are set.
        // getPrinoZoProductsFragment returns whatever this field holds, so the screen launched
        // last is the one returned.
        PrinoZoProductsFragment.Companion.setInstance(fragment);

        Bundle args = new Bundle();
        args.putSerializable("action", action);
        args.putSerializable("listenerZalveLix", zalveLixListener);
        args.putSerializable("listenerPlayer", playerListener);
        args.putBoolean("cameFromPlayer", cameFromPlayer);
        args.putInt("previousStatusBarColor", previousStatusBarColor);
        args.putString("channel_service_id", channelServiceId);

        // Arguments and the launch both go through the static field rather than the local
        // variable. Each step is skipped if the field is null at that moment.
        Fragment argumentsTarget = PrinoZoProductsFragment.Companion.getInstance();
        if (argumentsTarget != null) {
            argumentsTarget.setArguments(args);
        }
        DialogFragment dialog = PrinoZoProductsFragment.Companion.getInstance();
        if (dialog != null) {
            dialog.show(fragmentManager, "impulse_buy_products_fragment");
        }
        Intrinsics.checkNotNull(PrinoZoProductsFragment.Companion.getInstance());
    }

    /**
     * Returns the current value of PrinoZoProductsFragment.instance. showPrinoZoProducts
     * overwrites it on every call.
     */
    public static PrinoZoProductsFragment getPrinoZoProductsFragment() {
        return PrinoZoProductsFragment.Companion.getInstance();
    }
}
