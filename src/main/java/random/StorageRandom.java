package random;

import com.google.gson.internal.g_2;

import local.IndexedThreadLocal;

import java.util.Random;

public final class StorageRandom extends RandomBase {
    public final IndexedThreadLocal implStorage = new IndexedThreadLocal(8);

    @Override
    public final Random random() {
        Object obj = implStorage.get();
        g_2.j(obj, "implStorage.get()");
        return (Random) obj;
    }
}
