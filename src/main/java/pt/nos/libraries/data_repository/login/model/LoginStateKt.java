/*
 * Boolean shortcuts over a StateFlow holding a LoginState. Each function reads the flow's current
 * value once, casts it to LoginState and delegates to the matching query on that state, so the
 * answer is a snapshot at the moment of the call.
 */
package pt.nos.libraries.data_repository.login.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

public final class LoginStateKt {
    public static final boolean isError(StateFlow toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        // The cast assumes the flow holds a LoginState. Another type throws ClassCastException,
        // and a null value fails on the method call.
        return ((LoginState) toolbarVisibility.getValue()).isError();
    }

    public static final boolean isLoggedIn(StateFlow toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        return ((LoginState) toolbarVisibility.getValue()).isLoggedIn();
    }

    public static final boolean isNotInitialized(StateFlow toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        return ((LoginState) toolbarVisibility.getValue()).isNotInitialized();
    }

    public static final boolean isSetup(StateFlow toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        return ((LoginState) toolbarVisibility.getValue()).isSetup();
    }
}
