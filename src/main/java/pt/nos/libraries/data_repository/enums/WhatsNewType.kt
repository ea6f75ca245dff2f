package pt.nos.libraries.data_repository.enums

import java.io.Serializable

/**
 * Gives three Serializable states: nothing to show, onboarding tied to a menu source, or what's
 * new.
 */
sealed interface WhatsNewType: Serializable {
    object None: WhatsNewType
    data class OnBoarding(val source: MenuItemType): WhatsNewType
    object WhatsNew: WhatsNewType
}
