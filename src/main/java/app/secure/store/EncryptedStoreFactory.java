/*
 * Builds encrypted file storage on demand. The constructor keeps two SecureFile handles, two plain
 * File paths, a serializer and a provider. Each create() call, made through the ChannelsUriEvent
 * interface, passes all six into a new EncryptedFileStorage. The factory holds no other state, and
 * its fields never change after construction.
 */
package app.secure.store;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import persistence.ActionConstants;
import persistence.ChannelsUriEvent;
import persistence.WatchEvent;

import pt.nos.libraries.commons_utils.impl.crypto_manager.storage.EncryptedFileStorage;

import crypto.SecureFile;

import functional.types.ClickCallback;

public final class EncryptedStoreFactory implements ChannelsUriEvent {
    public final SecureFile primaryEncryptedFile;
    public final SecureFile backupEncryptedFile;
    public final File primaryFile;
    public final File backupFile;
    public final ActionConstants serializer;
    public final ClickCallback provider;

    public EncryptedStoreFactory(
        SecureFile primaryEncryptedFile,
        SecureFile backupEncryptedFile,
        File primaryFile,
        File backupFile,
        ActionConstants serializer,
        ClickCallback provider
    ) {
        // provider is the only argument not checked for null.
        Intrinsics.checkNotNullParameter(primaryEncryptedFile, "encryptedFile0");
        // The names these checks report are encryptedFile0, encryptedFile1, file0 and file1 rather
        // than the Java parameter names, so exception messages show those labels.
        Intrinsics.checkNotNullParameter(backupEncryptedFile, "encryptedFile1");
        Intrinsics.checkNotNullParameter(primaryFile, "file0");
        Intrinsics.checkNotNullParameter(backupFile, "file1");
        Intrinsics.checkNotNullParameter(serializer, "serializer");

        this.primaryEncryptedFile = primaryEncryptedFile;
        this.backupEncryptedFile = backupEncryptedFile;
        this.primaryFile = primaryFile;
        this.backupFile = backupFile;
        this.serializer = serializer;
        this.provider = provider;
    }

    @Override
    public final WatchEvent create() {
        // A fresh storage object is built on every call rather than reused, and the arguments go
        // in the same order in which this constructor received them.
        return new EncryptedFileStorage(
            primaryEncryptedFile,
            backupEncryptedFile,
            primaryFile,
            backupFile,
            serializer,
            provider
        );
    }
}
