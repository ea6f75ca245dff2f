/*
 * Wraps a single NOSProjectType value, with data-class equality and copy.
 */
package pt.nos.libraries.data_repository.domain.models

data class NOSBuildConfig(val nosProjectType: NOSProjectType)
