/*
 * Holds a wrapped sequence and a count, rejecting a negative count at construction, and iterates
 * through a DropIterator built from itself.
 */
package app.sequences;

import java.util.Iterator;

import iterators.DropIterator;

public final class TakeSequence implements Sequence, DropTakeSequence {
    public final int count;
    public final Sequence drop;

    public TakeSequence(Sequence drop, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drop, "sequence");
        this.drop = drop;
        this.count = count;
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override // app.sequences.DropTakeSequence
    public final Sequence drop(int n) {
        // Counts are combined rather than nested when the sum is non-negative: count 2 and n 3
        // gives a TakeSequence over the same source with count 5.
        int newCount = this.count + n;
        if (newCount >= 0) {
            return new TakeSequence(this.drop, newCount);
        }
        return new TakeSequence(this, n);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
