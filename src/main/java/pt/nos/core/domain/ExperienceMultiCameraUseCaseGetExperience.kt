/*
 * Builds a channel flow that first emits Availability(false), then stops unless the camera's
 * linear and noLinear flags suit the checkNoLinear mode. Next it waits delayAfterFirstFrame and
 * gets the action from actionProvider. It emits false and stops if the action, its start or its
 * end is missing. Otherwise it calls alarm with the start and end times, emits false, waits
 * closeExperienceAfter and finally emits ExperienceClosed.
 */
package pt.nos.core.domain

import app.injection.Availability
import experience.ExperienceClosed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import org.threeten.bp.ZonedDateTime
import pt.nos.libraries.commons_utils.alarm
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

fun ExperienceMultiCameraUseCase.getExperience(
    camera: BootstrapMultiCamera,
    checkNoLinear: Boolean,
    actionProvider: suspend () -> Action?
) = channelFlow {
        send(Availability(false))

        if (!camera.linear && !camera.noLinear) {
            return@channelFlow
        }

        // If checkNoLinear is true, linear support is required; if it is false, noLinear support
        // is required, which the next check handles.
        if (camera.linear.not() && checkNoLinear) {
            return@channelFlow
        }

        if (camera.noLinear.not() && checkNoLinear.not()) {
            return@channelFlow
        }

        val delayAfterFirstFrameMillis = camera.delayAfterFirstFrame.toMillis()
        delay(delayAfterFirstFrameMillis)
        val action = actionProvider() ?: run {
            send(Availability(false))
            return@channelFlow
        }
        val startMillis = action.metadata.start ?: run {
            send(Availability(false))
            return@channelFlow
        }
        val endTimeMillis = action.metadata.end ?: run {
            send(Availability(false))
            return@channelFlow
        }
        // Stops without a further emit when the end is not after the start, or when the end has
        // already passed.
        if (endTimeMillis.isAfter(startMillis).not()) return@channelFlow
        if (endTimeMillis.isAfter(ZonedDateTime.now()).not()) return@channelFlow
        alarm(
            time = startMillis,
            null,
        )

        alarm(
            time = endTimeMillis,
        ) {
            send(Availability(true))
        }

        send(Availability(false))

        val closeExperienceAfterMillis = camera.closeExperienceAfter.toMillis()
        delay(closeExperienceAfterMillis)
        send(ExperienceClosed)
    }
