package pt.nos.player.ui;

import kf.h0_2;
import kf.y_2;

import nb.p0_2;

import y5.n2_2;

import functional.types.p_2;

public final class NbaTargetCallback implements n2_2 {
    public final PlayerViewModel viewModel;
    public final p_2 context;

    public NbaTargetCallback(PlayerViewModel playerViewModel, p_2 context) {
        this.viewModel = playerViewModel;
        this.context = context;
    }

    @Override // n2_2
    public final void b(int oldValue, Object newValue) {
        PlayerViewModel viewModel = this.viewModel;
        y_2 scope = com.bumptech.glide.c_2.o(viewModel);
        qf.e_2 dispatcher = h0_2.a;
        // Both arguments are ignored. Every call launches a new coroutine in the view model's
        // scope, so repeated calls run side by side rather than replacing each other.
        p0_2.Z(scope, pf.p_2.a, null, new PlayerViewModel$getNba$1$1$3$target$1$1(viewModel, this.context, null), 2);
    }
}
