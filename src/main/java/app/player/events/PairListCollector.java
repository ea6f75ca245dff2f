/*
 * Flow collector singleton that casts each emitted value to a Pair and reads both halves as List,
 * then returns Unit.INSTANCE without suspending; a value that is not a Pair of lists throws
 * ClassCastException.
 */
package app.player.events;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairListCollector implements FlowCollector {
    public static final PairListCollector INSTANCE = new PairListCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        List first = (List) pair.getFirst();
        List second = (List) pair.getSecond();
        return Unit.INSTANCE;
    }
}
