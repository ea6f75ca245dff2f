package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType

/**
 * actionType comes last and has no default, so callers name it and may omit the nullable fields
 * before it.
 */
data class ProfileActionEventModel(
        val profileId: String? = null,      //Profile ID (referência ao perfil do utilizador)
        val profileName: String? = null,    //Profile Name (referência ao perfil do utilizador)
        val protected: String? = null,      //Profile Protected
        val totalProfiles: Int? = null,     //Nº de perfis
        val actionType: ActionType,         //Action Type

    )
