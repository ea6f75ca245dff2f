package app.mivemex.navigation

/** Base of the passwordless screen's UI results (idle, error). */
abstract class MiveMexResult

/** Base of the passwordless screen's navigation events (SMS confirmation, next screen). */
abstract class MiveMexNavigation
