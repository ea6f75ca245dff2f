/*
 * Maps an attempt number to a retry delay, leaving the formula to subclasses.
 */
package pt.nos.libraries.data_repository.netdetector.retry

internal abstract class RetryDelayProvider(
    private val maxAttempts: Int
) {

    companion object {
        const val START_ATTEMPT = 1
    }

    fun next(attempt: Int = START_ATTEMPT): Long? {
        if (attempt < START_ATTEMPT) {
            return 0
        }

        // With maxAttempts 3: next(0) is 0, next(4) is null.
        return if (attempt > maxAttempts) null else calculate(attempt)
    }

    abstract fun calculate(attempt: Int): Long
}
