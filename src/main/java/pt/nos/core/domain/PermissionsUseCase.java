/*
 * Suspending check for whether the app should ask for the POST_NOTIFICATIONS permission. It
 * switches to the default dispatcher and hands itself to the shouldAskFor helper, giving that
 * helper access to the stored context and permission repository.
 */
package pt.nos.core.domain;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import pt.nos.libraries.data_repository.repositories.PermissionRepository;
import pt.nos.libraries.data_repository.repositories.impl.PermissionRepositoryImpl;

import kotlin.coroutines.Continuation;

public final class PermissionsUseCase {
    public final Context context;
    public final PermissionRepository permissionRepository;

    /**
     * Takes the concrete repository implementation but stores it under the PermissionRepository
     * interface.
     */
    public PermissionsUseCase(Context context, PermissionRepositoryImpl permissionRepository) {
        this.context = context;
        this.permissionRepository = permissionRepository;
    }

    public final Object shouldAskForNotificationPermission(Continuation continuation) {
            return BuildersKt.withContext(Dispatchers.getDefault(), new Function2<CoroutineScope, Continuation<? super Boolean>, Object>() {
                @Override
                public Object invoke(CoroutineScope scope, Continuation<? super Boolean> inner) {
                    // The inner continuation is passed on so the helper can suspend inside
                    // withContext.
                    return PermissionsUseCaseShouldAskForKt.shouldAskFor(PermissionsUseCase.this, "android.permission.POST_NOTIFICATIONS", inner);
                }
            }, continuation);
    }
}
