package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType

/**
 * All fields are required. Unlike the other event models here, none default to null.
 */
data class ScheduleActionEventModel(
        val parentContentId: String,        //Content ID do programa
        val parentContentName: String,      //Content Name do programa
        val actionType: ActionType,         //Action Type
)
