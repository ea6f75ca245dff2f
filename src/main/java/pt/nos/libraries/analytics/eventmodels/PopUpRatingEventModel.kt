/*
 * Pop-up rating event: required action type, optional feedback text and rating.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType

data class PopUpRatingEventModel(
        val actionType: ActionType,
        val userFeedback: String? = null,
        val userRating: Int? = null
)
