package platform;

import random.RandomNumbers;

import random2.ThreadLocalRandomSource;

/**
 * Gives random.RandomNumbers its shared source: on Java 8 and later, the per-thread
 * ThreadLocalRandom one.
 */
public final class PlatformRandoms {
    public static final PlatformRandoms instance = new PlatformRandoms();

    public RandomNumbers defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
