/*
 * Serializable record, not a Room entity, of demo video state, terms text and terms acceptance.
 */
package pt.nos.libraries.data_repository.localsource.entities

import java.io.Serializable

data class DeviceFtuSettings (
    val _id: Long = 0,
    val demoVideoPlayed: Boolean?,
    val demoVideoAssetId: String?,
    val termsConditions: String?,
    val termsAccepted: Boolean = false
):Serializable
