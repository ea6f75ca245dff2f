/*
 * Holds one name-value pair from an action's Properties list, both nullable.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

data class ActionPropertyDto(@SerializedName("Name") val name: String?, @SerializedName("Value") val value: String?)
