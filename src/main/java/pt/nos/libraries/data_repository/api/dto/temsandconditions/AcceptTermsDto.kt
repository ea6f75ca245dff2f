/*
 * Gson-mapped payload with one nullable flag under the JSON key TermsAccepted.
 */
package pt.nos.libraries.data_repository.api.dto.temsandconditions

import com.google.gson.annotations.SerializedName

data class AcceptTermsDto(
    @SerializedName("TermsAccepted")
    val termsAccepted: Boolean?
)
