/*
 * Implements CryptoManager by moving each call onto a background dispatcher (Default for cipher
 * and decipher, IO for storage, migration and checks) and handing it to a same-named function that
 * also takes the held Context and fixed names: "encrypted-prefs", the "onboarding" alias,
 * "nostv.db" or an auth-state URI. SQLCipher native libraries load in the constructor, before any
 * method can run. Keystore, key and EncryptedSharedPreferences objects are built lazily on first
 * access, so each is created at most once per instance.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import crypto.CryptoManager
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.datastore.core.DataStore
import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingPreference
import net.sqlcipher.database.SQLiteDatabase
import pt.nos.libraries.data_repository.datastore.serializers.OnBoardingPreferencesSerializer

private const val KEY_BYTES = "key_alias"
private const val SP_BYTES = "deprecated_preference_bytes"
private const val KEY_STORE_PROVIDER = "AndroidKeyStore"
private const val KEY_ALIAS="onboarding"

class CryptoManagerImpl constructor(private val context: Context): CryptoManager{

    /**
     * Runs at construction, so any later database work finds the SQLCipher native code already
     * loaded.
     */
    init {
        SQLiteDatabase.loadLibs(context)
    }
    private val cache = ConcurrentHashMap<String, ByteArray>()


    /**
     * AES256_GCM master key that EncryptedSharedPreferences uses to protect its own key and value
     * keysets; built only when sharedPreference is first read.
     */
    private val masterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    private val keyGenerator by lazy {
        KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            KEY_STORE_PROVIDER
        )
    }

    /**
     * Lazy, so the AndroidKeyStore is only opened when secretKey first needs it.
     */
    private val keystore by lazy {
        KeyStore.getInstance(KEY_STORE_PROVIDER).apply {
            // Before we can access the keystore, we need to initialize it by calling load.
            load(null)
        }
    }
    private val secureRandom by lazy { SecureRandom() }

    /**
     * Reuses the key stored under KEY_BYTES if present; otherwise generates a 256-bit AES key for
     * CBC with PKCS7 padding under that alias. On a first run getKey returns null and a key is
     * generated; on later runs and instances the stored one is returned.
     */
    private val secretKey by lazy {
        val key: Key? = keystore.getKey(KEY_BYTES, null)
        if (key == null) {
            keyGenerator.apply {
                val spec = KeyGenParameterSpec.Builder(
                    KEY_BYTES,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
                    ).setKeySize(256)
                    .build()
                // init must come before generateKey, and the alias in the spec is what makes the
                // keystore keep the generated key.
                init(spec)
            }.generateKey()
        } else
            key as SecretKey
    }

    /**
     * Key names are encrypted with deterministic AES256_SIV, so lookups by name still match, while
     * values use AES256_GCM.
     */
    private val sharedPreference by lazy {
        EncryptedSharedPreferences.create(
            context,
            SP_BYTES,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    suspend fun cipher(alias: String,input: ByteArray): ByteArray {
        return withContext(Dispatchers.Default) {
            // The named context and prefsName arguments do not fit this member's parameters, so
            // the call resolves to the wider overload instead of recursing.
            cipher(
                alias,
                context = context,
                prefsName = "encrypted-prefs",
                input = input
            )
        }
    }

    suspend fun decipher(alias: String,encrypted: ByteArray): ByteArray {
        return withContext(Dispatchers.Default) {
            // The same alias is passed both as the first argument and as keystoreAlias.
            decipher(
                alias,
                context = context,
                keystoreAlias = alias,
                prefsName = "encrypted-prefs",
                encrypted = encrypted
            )
        }
    }



    suspend fun migrate(
        migrations: () -> DataStore<OnBoardingPreference>,
        serializer: OnBoardingPreferencesSerializer,
        deleteOld: Boolean
    ) {
        withContext(Dispatchers.IO){
            // Always uses the fixed "onboarding" alias, whatever DataStore the migrations lambda
            // yields.
            migrate(context, KEY_ALIAS, migrations, serializer, deleteOld)
        }
    }

    suspend fun getStorage(
        serializer: OnBoardingPreferencesSerializer
    ) = withContext(Dispatchers.IO){
            getStorage(context, KEY_ALIAS, serializer)
        }

    override suspend fun migrateDatabase(key: String){
        withContext(Dispatchers.IO){
            migrateDatabase(key, context)
        }
    }

    override suspend fun migrateSharedPreference(key: String){
        withContext(Dispatchers.IO){
            migrateSharedPreference(key, context)
        }
    }

    override suspend fun getDatabaseSupportFactory(key: String) =
        withContext(Dispatchers.IO){
            getDatabaseSupportFactory(key, context)
        }

    override suspend fun getSharedPreferences(key: String): SharedPreferences {
        return withContext(Dispatchers.IO){
            getSharedPreferences(key, context)
        }
    }

    override suspend fun mShouldMigrate(): Boolean =
        withContext(Dispatchers.IO){
            // The check runs against a fixed shared-preference URI, not a caller-supplied name.
            mShouldMigrate("shared_preference://NOSAuthState", context)
        }

    override suspend fun shouldMigrateDataStore(): Boolean {
        return withContext(Dispatchers.IO){
            shouldMigrateDataStore(KEY_ALIAS, context)
        }
    }

    override suspend fun shouldMigrateDatabase(): Boolean {
        return withContext(Dispatchers.IO){
            // Only the database named "nostv.db" is checked.
            shouldMigrateDatabase("nostv.db", context)
        }
    }

    override fun clear() {
    }

}
