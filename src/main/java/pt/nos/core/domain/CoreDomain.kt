package pt.nos.core.domain

/** The player's names for the device sign-in use case. */
typealias CoreDomain = AuthStatusUseCase
typealias CoreUseCase = AuthStatusUseCase
typealias CoreConfigUseCase = AuthStatusUseCase

/** Signs the device in again and returns the resulting sign-in state. */
suspend fun AuthStatusUseCase.awaitState(): Any = redoAuthenticationData()
