package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * Only bookmark, actionType and mode lack defaults, so every caller must supply them. The rest
 * default to null. Because the required parameters sit among optional ones, callers use named
 * arguments to skip the optional fields.
 */
data class PlayerActionEventModel(
        val channelId: Int? = null,         //Content ID (referência ao canal)
        val channelName: String? = null,    //Content name (referência ao canal)
        val contentId: String? = null,      //Content ID (referência ao programa ou conteúdo)
        val contentName: String? = null,    //Content name (referência ao programa ou conteúdo)
        val assetId: String? = null,        //Content Asset ID (referência ao programa, episódio ou ciclo da grelha)
        val streamType: String? = null,     //Stream Type (tipo de stream a reproduzir)
        val bookmark: Int,                  //Bookmark (momento onde parou o visionamento)
        val actionType: ActionType,         //Action Type
        val offset: Int? = null,            //Offset (valor para o recuo ou avanço ou seek)
        val formerVideoQuality: String? = null,     //Former Video Quality (qualidade de vídeo anterior)
        val mode: PlayerMode,               //Mode
        val roomId: String? = null,         //Room ID (nr do quarto do utilizador)
        val profileId: String? = null,      //Profile ID
        val participants: Int? = null       //Nº de participantes
)
