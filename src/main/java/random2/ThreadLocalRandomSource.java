/*
 * RandomBase implementation that draws every value from the calling thread's ThreadLocalRandom.
 */
package random2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomBase;

public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final int nextInt(int until) {
        // The result lies in [0, until); until must be positive, or ThreadLocalRandom throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(0, until);
    }

    @Override
    public final long nextLong(long from, long until) {
        // The result lies in [from, until); from must be below until, or ThreadLocalRandom throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
