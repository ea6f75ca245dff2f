/*
 * Wraps optional auth error info in an IOException; defaults to null.
 */
package pt.nos.libraries.data_repository.login

import auth.callbacks.AuthErrorInfo
import java.io.IOException

class AuthException(val authErrorModel: AuthErrorInfo? = null) : IOException()
