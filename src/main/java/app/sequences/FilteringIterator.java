/*
 * Lazily walks a source iterator and yields either every item whose predicate result equals a
 * wanted flag (FilteringSequence parent) or the leading items while a predicate holds
 * (TransformingSequence parent). A state field caches one look-ahead item between hasNext and
 * next, so each source item is pulled and tested once.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IteratorMarker;

public final class FilteringIterator implements Iterator, IteratorMarker {
    public Object nextItem;
    /**
     * 0 selects the filtering branch and 1 the take-while branch; computeNext casts source to the
     * parent type that matches.
     */
    public final int kind;
    public final Sequence source;
    public final Iterator iterator;
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int state;

    public FilteringIterator(FilteringSequence parent) {
        this.kind = 0;
        this.source = parent;
        this.iterator = parent.sequence.iterator();
        this.state = -1;
    }

    public FilteringIterator(TransformingSequence parent) {
        this.kind = 1;
        this.source = parent;
        this.iterator = ((Sequence) parent.sequence).iterator();
        this.state = -1;
    }

    public final void computeNext() {
        switch (this.kind) {
            case 0: {
                while (this.iterator.hasNext()) {
                    Object item = this.iterator.next();
                    FilteringSequence parent = (FilteringSequence) this.source;
                    // An item passes when the Boolean result equals sendWhen, so with sendWhen
                    // false the items the predicate rejects are kept.
                    if (((Boolean) parent.predicate.invoke(item)).booleanValue() == parent.sendWhen) {
                        this.nextItem = item;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 0;
                return;
            }
            default: {
                // Stops at the first item that does not match the predicate
                if (this.iterator.hasNext()) {
                    Object item = this.iterator.next();
                    if ((Boolean) ((TransformingSequence) this.source).function.invoke(item)) {
                        this.state = 1;
                        this.nextItem = item;
                        return;
                    }
                }
                // State 0 is terminal: hasNext then returns false and next throws without calling
                // computeNext, so nothing after the first non-matching item is read.
                this.state = 0;
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Clearing nextItem releases the reference, and resetting to -1 makes the next hasNext or
        // next fetch a fresh item.
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
