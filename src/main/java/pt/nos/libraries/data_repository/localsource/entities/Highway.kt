/*
 * Plain record of an id and a name; not a Room entity.
 */
package pt.nos.libraries.data_repository.localsource.entities

data class Highway(
    val _id: Long = 0,
    val name: String
)
