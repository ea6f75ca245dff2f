/*
 * Connection over one encrypted file. It keeps the encrypted handle, the plain File and a
 * serializer, and it creates its own lock. c hands the continuation, h0_2.c and a read block bound
 * to this connection to p0_2.H0 and returns its result. close calls a() on the lock.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager.storage;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kf.h0_2;

import l1.m_2;
import l1.n_2;

import nb.p0_2;

import u2.d_2;

public class EncryptedReadConnection<T> implements m_2 {
    public final d_2 encryptedFile;
    public final File file;
    public final n_2 serializer;
    public final jf.a_2 lock;

    public EncryptedReadConnection(d_2 encryptedFile, File file, n_2 serializer) {
        Intrinsics.checkNotNullParameter(encryptedFile, "encryptedFile");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(serializer, "serializer");

        this.encryptedFile = encryptedFile;
        this.file = file;
        this.serializer = serializer;
        // Each connection gets its own lock, which no other instance shares.
        this.lock = new jf.a_2();
    }

    @Override
    public final Object c(ue.c_2 continuation) {
        return p0_2.H0(continuation, h0_2.c, new EncryptedStorage$EncryptedConnection$EncryptedReadScope$readData$2(this, null));
    }

    @Override
    public final void close() {
        lock.a();
    }
}
