package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * All three fields are nullable with no defaults, so each must be passed, possibly null.
 */
data class AesDto(
    @b_2("key.override.url") val keyOverrideUrlOverrideUrl: String?,
    @b_2("path.transformation.find") val pathTransformationFind: String?,
    @b_2("path.transformation.replace") val pathTransformationReplace: String?,
)
