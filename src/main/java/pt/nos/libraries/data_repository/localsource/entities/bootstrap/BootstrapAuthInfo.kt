/*
 * Room entity in table bootstrap_auth_info that holds authentication settings: a client id,
 * endpoint URLs and scope strings in two groups, authN and authZ. Every field except the key is
 * nullable.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * _id has no default and no auto-generation, so the caller must supply the key for each row.
 */
@Entity(tableName = "bootstrap_auth_info")
data class BootstrapAuthInfo(
    @PrimaryKey val _id: Long,

    val authNclientId : String?,

    val authNauthorizeUrl : String?,

    val authNtokenUrl : String?,

    val authNpasswordlessSendUrl : String?,

    val authNpasswordlessLoginUrl : String?,

    val authNlogoutUrl : String?,

    val authNscopeOpenidProfileCustomerInfoOfflineAccess : String?,

    val authNgenerateCodeUrl : String?,

    val authZtokenUrl : String?,

    val authZlogoutUrl : String?,

    val authZscopeOpenidProfileCustomerInfoOfflineAccess : String?
)
