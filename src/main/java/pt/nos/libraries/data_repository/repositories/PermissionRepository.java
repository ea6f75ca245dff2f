package pt.nos.libraries.data_repository.repositories;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * The queries return an Flow for the given permission string. The writes take a continuation
 * and return Object.
 */
public interface PermissionRepository {
    Object cleanPermissionRequest(String permission, Continuation<? super Unit> continuation);

    Flow isPermissionGranted(String permission);

    Flow isPermissionRequested(String permission);

    Object setPermissionRequested(String permission, boolean isRequested, Continuation<? super Unit> continuation);
}
