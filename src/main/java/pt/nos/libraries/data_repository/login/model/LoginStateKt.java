package pt.nos.libraries.data_repository.login.model;

import kotlin.jvm.internal.Intrinsics;

import state.ToolbarVisibility;

/**
 * Each check assumes the wrapped value is a LoginState. Any other type throws ClassCastException,
 * and a null value throws NullPointerException.
 */
public final class LoginStateKt {
    public static final boolean isError(ToolbarVisibility toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        return ((LoginState) toolbarVisibility.getValue()).isError();
    }

    public static final boolean isLoggedIn(ToolbarVisibility toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        return ((LoginState) toolbarVisibility.getValue()).isLoggedIn();
    }

    public static final boolean isNotInitialized(ToolbarVisibility toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        return ((LoginState) toolbarVisibility.getValue()).isNotInitialized();
    }

    public static final boolean isSetup(ToolbarVisibility toolbarVisibility) {
        Intrinsics.checkNotNullParameter(toolbarVisibility, "<this>");
        return ((LoginState) toolbarVisibility.getValue()).isSetup();
    }
}
