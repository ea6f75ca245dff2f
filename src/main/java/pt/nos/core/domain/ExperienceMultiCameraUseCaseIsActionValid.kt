/*
 * Decides whether an action may be offered. Any non multi-camera action passes, and a
 * WATCH_MULTI_CAMERA action needs the same flag match as getExperience. For example, linear=false
 * with checkNoLinear=true gives false.
 */
package pt.nos.core.domain

import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

suspend fun ExperienceMultiCameraUseCase.isActionValid(
    action: Action,
    camera: BootstrapMultiCamera,
    checkNoLinear: Boolean,
): Boolean =
    if (action.actionType != ActionType.WATCH_MULTI_CAMERA) true
    else if (!camera.linear && !camera.noLinear) false
    else if (camera.linear.not() && checkNoLinear) false
    else if (camera.noLinear.not() && checkNoLinear.not()) false
    else true
