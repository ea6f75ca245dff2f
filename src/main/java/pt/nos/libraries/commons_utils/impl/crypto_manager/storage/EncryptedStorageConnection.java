/*
 * Connection over two encrypted files, ordered at construction as newer and older by modification
 * time. b and d each pass a read or write block to p0_2.H0 with h0_2.c, along with this
 * connection. close calls a() on the lock and then runs onClose.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager.storage;

import androidx.datastore.core.l_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kf.h0_2;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l1.j_2;
import l1.n_2;
import l1.q_2;

import nb.p0_2;

import qe.f_2;

import u2.d_2;

import functional.types.p_2;

public final class EncryptedStorageConnection<T> implements q_2 {
    public final ze.a_2 onClose;
    public final n_2 serializer;

    public final jf.a_2 lock = new jf.a_2();

    /**
     * These fields are not final, so either pair can be reassigned after construction. Each pair
     * links an encrypted handle with its File.
     */
    public Pair<d_2, File> newerFile;
    public Pair<d_2, File> olderFile;
    public final rf.b_2 scope = rf.c_2.a();

    public EncryptedStorageConnection(d_2 encryptedFile0, d_2 encryptedFile1, File file0, File file1, n_2 serializer, ze.a_2 onClose) {
        Intrinsics.checkNotNullParameter(encryptedFile0, "encryptedFile0");
        Intrinsics.checkNotNullParameter(encryptedFile1, "encryptedFile1");
        Intrinsics.checkNotNullParameter(file0, "file0");
        Intrinsics.checkNotNullParameter(file1, "file1");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(onClose, "onClose");

        this.serializer = serializer;
        this.onClose = onClose;

        // File.lastModified returns 0 for a missing file. Example: 2000 against 1000 makes file0
        // newer. Two missing files both read 0 and fall into the tie branch, where file0 counts as
        // newer.
        long lastModified0 = file0.lastModified();
        long lastModified1 = file1.lastModified();
        if (lastModified0 > lastModified1) {
            this.newerFile = new Pair<>(encryptedFile0, file0);
            this.olderFile = new Pair<>(encryptedFile1, file1);
        } else if (lastModified0 < lastModified1) {
            this.newerFile = new Pair<>(encryptedFile1, file1);
            this.olderFile = new Pair<>(encryptedFile0, file0);
        } else {
            this.newerFile = new Pair<>(encryptedFile0, file0);
            this.olderFile = new Pair<>(encryptedFile1, file1);
        }
    }

    @Override
    public Object b(ze.q_2 block, ue.c_2 continuation) {
        return p0_2.H0(continuation, h0_2.c, new EncryptedStorage$EncryptedConnection$readScope$2(this, block, null));
    }

    @Override
    public void close() {
        // The lock call comes first, so if it throws, onClose is not invoked.
        lock.a();
        this.onClose.invoke();
    }

    @Override
    public Object d(p_2 block, ue.c_2 continuation) {
        Object result = p0_2.H0(continuation, h0_2.c, new EncryptedStorage$EncryptedConnection$writeScope$2(this, block, null));
        // A suspension marker is returned as is. Any completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return f_2.a;
    }

    @Override
    public j_2 a() {
        return new l_2();
    }
}
