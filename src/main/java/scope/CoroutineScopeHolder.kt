package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The application-wide coroutine scope the app component hands to its long-lived objects.
 */
class CoroutineScopeHolder(scope: CoroutineScope) : CoroutineScope by scope

/** A scope of its own on the given context (dispatcher). */
fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
