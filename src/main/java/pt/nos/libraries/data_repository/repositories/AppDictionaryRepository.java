/*
 * Thin wrapper that reads the stored AppDictionary through AppDictionaryDao, either as a direct
 * call or as a Kotlin suspend call.
 */
package pt.nos.libraries.data_repository.repositories;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary;

import kotlin.coroutines.Continuation;

public final class AppDictionaryRepository  {
    private final AppDictionaryDao appDictionaryDao;

    public AppDictionaryRepository(
            AppDictionaryDao appDictionaryDao
    ) {
        // A null DAO fails here, with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(appDictionaryDao, "appDictionaryDao");
        this.appDictionaryDao = appDictionaryDao;
    }

    public final AppDictionary getAppDictionary() {
        return appDictionaryDao.getAppDictionary();
    }

    /**
     * This is the suspend form: it returns either the dictionary or the coroutine suspension
     * marker, and the result later arrives through continuation.
     */
    public final Object getAppDictionarySuspended(Continuation<? super AppDictionary> continuation) {
        return appDictionaryDao.getAppDictionarySuspended(continuation);
    }
}
