/*
 * Represents three lazy sequence kinds chosen by an int: 0 yields source items while the function
 * returns true, 1 maps each source item through the function, and any other kind hands iteration
 * to a GeneratorIterator. The first constructor always sets kind 2 and stores a ClickCallback as
 * the source, which is why sequence is typed Object and cast where used.
 */
package app.sequences;

import java.util.Iterator;

import functional.types.ClickCallback;
import functional.types.ErrorConsumer;

public final class TransformingSequence implements Sequence {
    public final int kind;
    public final ErrorConsumer function;
    public final Object sequence;

    public TransformingSequence(ClickCallback sequence, ErrorConsumer function) {
        this.kind = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "getNextValue");
        this.function = function;
        this.sequence = sequence;
    }

    /**
     * Both branches store the same fields; kind only changes the parameter name reported by the
     * null check ("transformer" for kind 1, "predicate" otherwise).
     */
    public TransformingSequence(Sequence sequence, ErrorConsumer predicate, int kind) {
        this.kind = kind;
        if (kind != 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "sequence");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "predicate");
            this.sequence = sequence;
            this.function = predicate;
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "sequence");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "transformer");
        this.sequence = sequence;
        this.function = predicate;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }
}
