/*
 * Computes retry back-off delays that grow exponentially with the retry index and are randomised
 * within each step; the retry limit is passed up to RetryDelayProvider.
 */
package pt.nos.libraries.data_repository.netdetector.retry;


import kotlin.random.Random;

public final class ExponentialRetryDelayProvider extends RetryDelayProvider {
    private final long minimalDelayMs;

    // Random multiple of minimalDelayMs between 2^(n-1)-1 and 2^n
    @Override
    public long calculate(int retryIndex) {
        double min = Math.pow(2.0, retryIndex - 1) - 1;
        double max = Math.pow(2.0, retryIndex);
        long minimalDelayMs = this.minimalDelayMs;
        Random random = Random.Default;
        if (Double.isNaN(min)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        long roundedMin = Math.round(min);
        if (Double.isNaN(max)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // nextLong excludes its upper bound. For retryIndex 3, min is 3 and max is 8, giving a
        // multiplier of 3 to 7. For retryIndex 0, -0.5 rounds to 0 and max is 1, so the delay is
        // 0.
        return random.nextLong(roundedMin, Math.round(max)) * minimalDelayMs;
    }

    public ExponentialRetryDelayProvider(int maximumRetryNumber, long minimalDelayMs) {
        super(maximumRetryNumber);
        this.minimalDelayMs = minimalDelayMs;
    }
}
