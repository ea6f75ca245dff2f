package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pairs each value with its predecessor, held in lastValue; the first pair's last is whatever
 * lastValue held initially.
 */
public final class FlowMapCollector implements FlowCollector {
   public final AtomicReference lastValue;
   public final FlowCollector downstream;
   public final int mode;

   public FlowMapCollector(AtomicReference lastValue, FlowCollector downstream, int mode) {
      this.mode = mode;
      this.lastValue = lastValue;
      this.downstream = downstream;
   }

   // Stores the new value and emits it paired with the previous one:
   // mode 0 as CurrentLastPair, any other mode as LastCurrentPair.
   @Nullable
   @Override
   public Object emit(Object value, @NonNull Continuation continuation) {
      Object unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            // getAndSet reads the old value and stores the new one in one atomic step.
            Object last = lastValue.getAndSet(value);
            Object result = downstream.emit(new CurrentLastPair(last, value), continuation);
            // Suspension passes through; otherwise Unit.INSTANCE is returned as the
            // completed result.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
         default: {
            Object last = lastValue.getAndSet(value);
            Object result = downstream.emit(new LastCurrentPair(last, value), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}
