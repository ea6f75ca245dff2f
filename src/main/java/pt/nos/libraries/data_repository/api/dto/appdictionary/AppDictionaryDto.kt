/*
 * Wraps the parsed ErrorMessages list, which is null when that key is absent.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary

import com.google.gson.annotations.SerializedName

data class AppDictionaryDto(@SerializedName("ErrorMessages") val errorMessages: List<AppDictionaryErrorDto>?)
