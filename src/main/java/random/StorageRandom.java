/*
 * Supplies RandomBase with the Random that implStorage.get() returns and fails fast if it returns
 * null; which Random a caller receives is decided inside IndexedThreadLocal.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import local.IndexedThreadLocal;

import java.util.Random;

public final class StorageRandom extends RandomBase {
    public final IndexedThreadLocal implStorage = new IndexedThreadLocal(8);

    @Override
    public final Random random() {
        Object obj = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
