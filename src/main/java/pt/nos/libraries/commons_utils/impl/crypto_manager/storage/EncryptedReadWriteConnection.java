/*
 * Extends the read connection over the same encrypted file, File and serializer with a write
 * operation, and stores an onClose callback. e passes this connection and the data to a write
 * block, which p0_2.H0 receives together with h0_2.c.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager.storage;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kf.h0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l1.n_2;
import l1.t_2;

import nb.p0_2;

import qe.f_2;

import u2.d_2;

public final class EncryptedReadWriteConnection<T> extends EncryptedReadConnection<T> implements t_2 {
    public final ze.a_2 onClose;

    public EncryptedReadWriteConnection(d_2 encryptedFile, File file, n_2 serializer, ze.a_2 onClose) {
        // The superclass has already null-checked these three arguments and created the lock
        // before the checks below run.
        super(encryptedFile, file, serializer);
        Intrinsics.checkNotNullParameter(encryptedFile, "encryptedFile");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(serializer, "serializer");

        this.onClose = onClose;
    }

    @Override
    public final Object e(Object data, ue.c_2 continuation) {
        Object result = p0_2.H0(continuation, h0_2.c, new EncryptedStorage$EncryptedConnection$EncryptedWriteScope$writeData$2(this, data, null));
        // A suspension marker is passed straight back so the caller resumes later. Otherwise the
        // write's own result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : f_2.a;
    }
}
