package app.injection

import pt.nos.libraries.data_repository.login.LoginManager

/**
 * Hands a screen's view model the app's LoginManager together with the repositories it was built with.
 */
class LoginManagerFactory(val loginManager: LoginManager, val dependencyHolder: DependencyHolder)
