/*
 * Fulfils the RandomNumbers primitives through the java.util.Random that random() returns on each
 * call.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends RandomNumbers {
    public abstract Random random();

    @Override
    public final int nextBits(int bitCount) {
        // bitCount 0 yields 0 because the mask clears the value, as >>> 32 would shift nothing;
        // bitCount 3 gives 0..7.
        return (-bitCount >> 31) & (random().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }
}
