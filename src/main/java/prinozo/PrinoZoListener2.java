/*
 * Dispatches each value passed to b according to a kind code fixed at construction. Kind 0 reads
 * ZalveLixHolder states and either toggles the PrinoZoProductsFragment's content and error views
 * or installs a fresh PrinoZoAdapter. Kind 1 reads PrinoZoEvent values for the same fragment,
 * opens the checkout screen or an ActionDrawerFragment, then emits EventConsumed to the view
 * model. Any other kind forwards a CheckoutEvent to CheckoutFragment.handleCheckoutEvent. View
 * steps read the fragment's binding anew each time and skip when it or the view is null.
 */
package prinozo;

import android.view.View;

import androidx.fragment.app.p_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.prinozo.ui.PrinoZoAdapter;
import app.navigation3.ScreenNavigator;
import app.ui.bindings.ListScreenBinding;
import app.ui.bottomdrawer.ActionDrawerFragment;

import checkout.events.CheckoutEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.checkout.ui.checkout.CheckoutFragment;
import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class PrinoZoListener2 implements o0_2 {

    /**
     * fragment and kind must agree: kinds 0 and 1 cast it to PrinoZoProductsFragment and any other
     * kind to CheckoutFragment. The value passed to b must also match the kind, or the casts throw
     * ClassCastException.
     */
    public PrinoZoListener2(p_2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object obj) {
        int kind = this.kind;
        p_2 fragment = this.fragment;
        switch (kind) {
            case 0:
                PrinoZoProductsFragment prinoZoProductsFragment =
                        (PrinoZoProductsFragment)fragment;
                ZalveLixHolder zalveLixHolder = (ZalveLixHolder)obj;
                ScreenNavigator screenNavigator = PrinoZoProductsFragment.Companion;
                // Fails fast when the captured fragment is null.
                Intrinsics.checkNotNullParameter(prinoZoProductsFragment, "this$0");

                // Loading only makes contentLayout visible; the list and the error view keep their
                // state.
                if (zalveLixHolder instanceof ShowLoading) {
                    ListScreenBinding binding = prinoZoProductsFragment.binding;
                    View contentLayout =
                            binding == null ? null : binding.contentLayout;
                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                } else if (zalveLixHolder instanceof SubActionsReceived) {
                    final SubActionsReceived s =
                            (SubActionsReceived)zalveLixHolder;
                    List subActions = s.subActions;

                    ListScreenBinding binding = prinoZoProductsFragment.binding;
                    RecyclerView listView = binding == null ? null : binding.listView;

                    if (listView != null) {
                        listView.setAdapter(new PrinoZoAdapter(
                                prinoZoProductsFragment.k2(),
                                subActions,
                                prinoZoProductsFragment.getViewModel()
                        ));
                    }

                    ListScreenBinding binding2 = prinoZoProductsFragment.binding;
                    View contentLayout =
                            binding2 == null ? null : binding2.contentLayout;
                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.GONE);
                    }
                } else if (zalveLixHolder instanceof ShowError) {
                    final ShowError showError =
                            (ShowError)zalveLixHolder;
                    String errorTitle = showError.errorTitle;
                    boolean showRetryBtn = showError.showRetryBtn;
                    String retryBtn = showError.retryBtnText;

                    boolean emptyResponse = ((ShowError) zalveLixHolder).isEmptyResponse;

                    ListScreenBinding binding = prinoZoProductsFragment.binding;
                    View contentLayout =
                            binding == null ? null : binding.contentLayout;
                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.GONE);
                    }

                    ListScreenBinding binding2 = prinoZoProductsFragment.binding;
                    View errorView =
                            binding2 == null ? null : binding2.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }


                    ListScreenBinding binding3 = prinoZoProductsFragment.binding;
                    ErrorFullScreenView errorFullScreenView =
                            binding3 == null ? null : binding3.errorView;
                    if (errorFullScreenView != null) {
                        ErrorFullScreenView.setState$default(errorFullScreenView, showRetryBtn, retryBtn,
                                emptyResponse, false, 8);
                    }


                    ListScreenBinding binding4 = prinoZoProductsFragment.binding;
                    ErrorFullScreenView errorFullScreenView2 =
                            binding4 == null ? null : binding4.errorView;
                    if (errorFullScreenView2 != null) {
                        errorFullScreenView2.setTitleAndMessage(errorTitle,
                                ((ShowError) zalveLixHolder).errorMessage);
                    }
                }
                // Holders of any other type leave the views untouched.
                return;
            case 1:
                PrinoZoProductsFragment prinoZoProductsFragment2 = (PrinoZoProductsFragment)fragment;
                PrinoZoEvent  prinoZoEvent = (PrinoZoEvent)obj;
                ScreenNavigator screenNavigator2 = PrinoZoProductsFragment.Companion;
                Intrinsics.checkNotNullParameter(prinoZoProductsFragment2, "this$0");
                if (prinoZoEvent instanceof NavigateToCheckout) {
                    Action action = ((NavigateToCheckout)prinoZoEvent).action;
                    ScreenNavigator checkoutNavigator = CheckoutFragment.Companion;
                    t0_2 supportFragmentManager = prinoZoProductsFragment2.j2().v();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                    // The checkout call receives the action, the view model's zalveLix, player,
                    // cameFromPlayer, previousStatusBarColor and channelName, and this fragment;
                    // the remaining arguments are fixed values.
                    ScreenNavigator.showCheckout(supportFragmentManager, action, null, null, prinoZoProductsFragment2.getViewModel().zalveLix, null, prinoZoProductsFragment2.getViewModel().player, prinoZoProductsFragment2.getViewModel().cameFromPlayer, prinoZoProductsFragment2, prinoZoProductsFragment2.getViewModel().previousStatusBarColor, prinoZoProductsFragment2.getViewModel().channelName, 44);
                    // Emitted only after showCheckout returns, so if that call throws,
                    // EventConsumed is not emitted for this event.
                    prinoZoProductsFragment2.getViewModel().events.emit(EventConsumed.instance);
                } else if (prinoZoEvent instanceof ShowProductTerms) {
                    Action action = ((ShowProductTerms)prinoZoEvent).action;
                    // The drawer content comes only from action.getDescription(); nothing else of
                    // the action reaches it.
                    ActionDrawerFragment drawerFragment = new ActionDrawerFragment(action.getDescription());
                    drawerFragment.v2(prinoZoProductsFragment2.j2().v(), drawerFragment.W);
                    prinoZoProductsFragment2.getViewModel().events.emit(EventConsumed.instance);
                }
                // Any other event type is ignored.
                return;
            // Every kind other than 0 and 1 lands here, not only a single value.
            default:
                CheckoutFragment.handleCheckoutEvent((CheckoutFragment)fragment, (CheckoutEvent)obj);
                return;
        }
    }

    public final p_2 fragment;
    public final int kind;
}
