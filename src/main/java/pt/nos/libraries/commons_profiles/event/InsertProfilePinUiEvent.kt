/*
 * Sealed set of two singleton events; a `when` over them can be exhaustive without an else branch.
 */
package pt.nos.libraries.commons_profiles.event

sealed class InsertProfilePinUiEvent {
    object WrongPin : InsertProfilePinUiEvent()
    object LoadAvatar : InsertProfilePinUiEvent()
}
