package pt.nos.libraries.data_repository.repositories;

import flow.EventFlow;

import state.ImageState;

import coroutines.Continuation;

/**
 * The queries return an EventFlow for the given permission string. The writes take a continuation
 * and return Object.
 */
public interface PermissionRepository {
    Object cleanPermissionRequest(String permission, Continuation<? super ImageState> continuation);

    EventFlow isPermissionGranted(String permission);

    EventFlow isPermissionRequested(String permission);

    Object setPermissionRequested(String permission, boolean isRequested, Continuation<? super ImageState> continuation);
}
