package app.welcome.flow

/** Base of what the welcome view model emits to its screen (the states below and any later event). */
abstract class WelcomeUiModel

/** Base of the welcome screen's states: DefaultState, UserIsLogged, UserNeedLogin, AccessTokenProvided, ExceptionState. */
abstract class WelcomeState : WelcomeUiModel()
