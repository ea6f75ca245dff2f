/*
 * Represents a sequence with no elements as one shared instance; dropping any count returns that
 * same instance, and iteration yields nothing.
 */
package app.sequences;

import java.util.Iterator;

import iterators.EmptyIterator;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequences.DropTakeSequence
    public final Sequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
