package pt.nos.core.domain;

import android.content.Context;

import kf.Dispatchers;

import nb.ArrayListBuilder;

import pt.nos.libraries.data_repository.repositories.PermissionRepository;
import pt.nos.libraries.data_repository.repositories.impl.PermissionRepositoryImpl;

import kotlin.coroutines.Continuation;

public final class PermissionsUseCase {
    public final Context context;
    public final PermissionRepository permissionRepository;

    /**
     * Accepts the concrete implementation but stores it behind the PermissionRepository interface.
     */
    public PermissionsUseCase(Context context, PermissionRepositoryImpl permissionRepository) {
        this.context = context;
        this.permissionRepository = permissionRepository;
    }

    public final Object shouldAskForNotificationPermission(Continuation continuation) {
            // Only the POST_NOTIFICATIONS permission is checked, and the decision runs on
            // Dispatchers.Default.
            return ArrayListBuilder.withContext(continuation, Dispatchers.Default, new PermissionsUseCase$shouldAskFor$2(this, "android.permission.POST_NOTIFICATIONS", null));
    }
}
