package app.secure.store;

import com.google.gson.internal.g_2;

import java.io.File;

import persistence.ActionConstants;
import persistence.ChannelsUriEvent;
import persistence.WatchEvent;

import pt.nos.libraries.commons_utils.impl.crypto_manager.storage.EncryptedFileStorage;

import crypto.SecureFile;

import functional.types.ClickCallback;

/**
 * Holds the two encrypted and two plain files, the serializer and provider, and hands them
 * unchanged to each storage it builds.
 */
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
        // provider is the only argument not passed through g_2.k.
        g_2.k(primaryEncryptedFile, "encryptedFile0");
        g_2.k(backupEncryptedFile, "encryptedFile1");
        g_2.k(primaryFile, "file0");
        g_2.k(backupFile, "file1");
        g_2.k(serializer, "serializer");

        this.primaryEncryptedFile = primaryEncryptedFile;
        this.backupEncryptedFile = backupEncryptedFile;
        this.primaryFile = primaryFile;
        this.backupFile = backupFile;
        this.serializer = serializer;
        this.provider = provider;
    }

    /**
     * Every call builds a new EncryptedFileStorage over the same file objects, in constructor
     * order.
     */
    @Override
    public final WatchEvent create() {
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
