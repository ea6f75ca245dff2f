/*
 * Mutable bootstrap flags for content trays; every flag defaults to false.
 */
package pt.nos.libraries.data_repository.domain

data class ContentTrayBootstrapConfig(
    var isSmartBookmarksAvailableLinear: Boolean = false,
    var isSmartBookmarksAvailableNonLinear: Boolean = false,
    var isMultiCameraLinear: Boolean = false,
    var isMultiCameraNonLinear: Boolean = false
)
