/*
 * Holds an optional catalog action submit response in a mutable wrapper.
 */
package pt.nos.libraries.data_repository.domain.models

import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitResponse

data class ActionSubmitLocalResponse(
    var actionSubmitResponse: ActionSubmitResponse?
)
