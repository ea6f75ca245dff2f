/*
 * Bundles the identity, token, device and endpoint strings for an API request; only the
 * device-sign-in device id is nullable.
 */
package pt.nos.libraries.data_repository.domain.models

data class ApiRequestInfo(
    var appClientId: String,
    var profileId: String,
    var accessToken: String,
    var bearerAccessToken: String,
    var deviceId: String,
    var deviceIdFromDeviceSignIn: String?,
    var apiBaseUrl: String,
    var xCoreAppVersion: String,
    var contentRatingLimit: String
)
