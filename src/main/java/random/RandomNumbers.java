/*
 * Turns three primitives supplied by subclasses, nextBits, nextInt and nextLong, into uniform
 * draws over bounded ranges. Power-of-two spans take random bits directly, and other spans retry
 * draws that fall in an incomplete final block. Long spans too wide to subtract redraw full longs
 * until one fits.
 */
package random;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import platform.PlatformRandoms;

public abstract class RandomNumbers {
    public int nextInt(int until) {
        if (!(until > 0)) {
            throw new IllegalArgumentException(RandomKt.boundsErrorMessage(0, until).toString());
        }
        int offset = 0;
        int rn = until + offset;
        if (rn > 0 || rn == Integer.MIN_VALUE) {
            // True only for powers of two: until 8 gives bitCount 3 and a result in 0..7, while
            // until 10 fails the test (10 & -10 = 2) and goes to the loop.
            if ((-rn & rn) == rn) {
                int bitCount = 31 - Integer.numberOfLeadingZeros(rn);
                int nextBits = nextBits(bitCount);
                return offset + nextBits;
            }
            // Rejection sampling keeps the result free of modulo bias
            while (true) {
                int bits = nextInt() >>> 1;
                int rn2 = bits % rn;
                // bits - rn2 is where the block of rn values holding bits starts. Adding rn - 1
                // overflows negative only when that block passes Integer.MAX_VALUE, and such draws
                // are retried.
                if ((bits - rn2) + (rn - 1) >= 0) {
                    return offset + rn2;
                }
            }
        } else {
            int bits;
            do {
                bits = nextInt();
            } while (!(offset <= bits && bits < until));
            return bits;
        }
    }

    public long nextLong(long from, long until) {
        if (!(until > from)) {
            throw new IllegalArgumentException(RandomKt.boundsErrorMessage(from, until).toString());
        }
        // n overflows to a negative value when the span exceeds Long.MAX_VALUE, for example from
        // Long.MIN_VALUE to 0, which sends that case to the final loop.
        long n = until - from;
        if (n > 0) {
            long result;
            int low;
            int high;
            if ((-n & n) == n) {
                low = (int) n;
                high = (int) (n >>> 32);
                // The single set bit lies in the low word: from 5 until 13 gives n 8 and bitCount
                // 3, so the result is 5..12.
                if (low != 0) {
                    int bitCount = 31 - Integer.numberOfLeadingZeros(low);
                    result = (long) nextBits(bitCount) & 4294967295L;
                } else if (high == 1) {
                    result = (long) nextInt() & 4294967295L;
                } else {
                    // n of 2^33 gives high 2 and bitCount 1, so one random bit sits above a full
                    // unsigned low word, giving 0..2^33-1.
                    int bitCount = 31 - Integer.numberOfLeadingZeros(high);
                    result = (((long) nextBits(bitCount)) << 32) + ((long) nextInt() & 4294967295L);
                }
            } else {
                while (true) {
                    long nl = nextLong() >>> 1;
                    long n1 = nl % n;
                    if (((nl - n1) + (n - 1)) >= 0) {
                        result = n1;
                        break;
                    }
                }
            }
            return from + result;
        } else {
            while (true) {
                long nl = nextLong();
                if (from <= nl && nl < until) {
                    return nl;
                }
            }
        }
    }


    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract long nextLong();

    public static final Random.Default defaultRandom = Random.Default;

    public static final RandomNumbers sharedRandom = PlatformRandoms.instance.defaultRandom();
}
