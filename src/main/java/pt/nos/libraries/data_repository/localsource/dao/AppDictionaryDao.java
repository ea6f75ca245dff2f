/*
 * Declares reads, writes and removal of the stored AppDictionary, including a suspending read that
 * takes a Continuation. The default update replaces the record by calling delete and then insert
 * on the same DAO.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary;

import kotlin.coroutines.Continuation;

public interface AppDictionaryDao {

    Object getAppDictionarySuspended(Continuation<? super AppDictionary> continuation);

    AppDictionary getAppDictionary();

    void updateAppDictionary(AppDictionary appDictionary);

    void deleteAppDictionary();

    void insertAppDictionary(AppDictionary appDictionary);

    final class DefaultImpls {
        public static void updateAppDictionary(pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao $this, AppDictionary appDictionary) {
            Intrinsics.checkNotNullParameter(appDictionary, "appDictionary");
            // The delete runs first, so the insert adds the new dictionary after the old one is
            // gone.
            $this.deleteAppDictionary();
            $this.insertAppDictionary(appDictionary);
        }
    }
}
