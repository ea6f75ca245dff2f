/*
 * Copies each link field of an action link DTO into a new ActionLink entity with id 0L, without
 * transforming any value.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionLink;

public final class ActionLinkDtoKt {
    public static final ActionLink toActionLinkEntity(ActionLinkDto actionDto) {
        Intrinsics.checkNotNullParameter(actionDto, "<this>");

        // Arguments are positional: bookmark submit, expand catalog, NBA submit, NBA v2 submit,
        // remote actions, tray items, video path, 360 video path, then cameras. A reordering here
        // would swap links without any visible error.
        ActionLink actionLink = new ActionLink(
                0L,
                actionDto.getBookmarkSubmitLink(),
                actionDto.getExpandCatalogLink(),
                actionDto.getNbaSubmitLink(),
                actionDto.getNbaV2SubmitLink(),
                actionDto.getRemoteActionsLink(),
                actionDto.getTrayItemsLink(),
                actionDto.getVideoPathLink(),
                actionDto.getVideoPath360Link(),
                actionDto.getCamerasLink()
        );

        return actionLink;
    }
}
