/*
 * Describes a lazy filter over another sequence: each iterator yields the source items whose
 * predicate result equals sendWhen, tested one by one as iteration proceeds.
 */
package app.sequences;

import java.util.Iterator;

import functional.types.ErrorConsumer;

public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final ErrorConsumer predicate;

    public FilteringSequence(Sequence sequence, boolean sendWhen, ErrorConsumer predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
