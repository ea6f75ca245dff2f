package local;

import java.util.Random;

/**
 * A ThreadLocal whose first value on each thread is picked by its kind: kind 8 (the one
 * random.StorageRandom uses) gives each thread its own java.util.Random.
 */
public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 8 ? new Random() : null;
    }
}
