/*
 * Maps each item of the parent's source sequence through the parent's function only when next asks
 * for it; hasNext delegates directly, so there are as many results as source items, and removal is
 * rejected.
 */
package app.sequences;

import java.util.Iterator;

import markers.IteratorMarker;

public final class TransformingIterator implements Iterator, IteratorMarker {
    public final Iterator iterator;
    public final TransformingSequence parent;

    public TransformingIterator(TransformingSequence parent) {
        this.parent = parent;
        this.iterator = ((Sequence) parent.sequence).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The function runs once per next call, on the item just pulled from the source, with no
        // caching of results.
        return this.parent.function.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
