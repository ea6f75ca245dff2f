/*
 * Holds one authentication session with its das message and scheme strings as a Room row that can
 * also be Java-serialized.
 */
package pt.nos.libraries.data_repository.localsource.entities.devicemanagement

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorsafen.das.sdk.ClientSession
import java.io.Serializable

/**
 * Leaving _id at 0 makes Room assign a new key on insert.
 */
@Entity(tableName = "authentication_data")
data class AuthenticationData(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val authSession: ClientSession,
    val dasMessage: String,
    val dasScheme: String
):Serializable
