package pt.nos.libraries.data_repository.repositories.lastrequests.dynamic;

import pe.a_2;

import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao;

import di.providers.c_2;

/**
 * Unlike the other factories, this one needs a DynamicLastRequestDao, not a LastRequestDao.
 */
public final class DynamicLastRequestStore_Factory implements c_2 {
    private final a_2 dynamicLastRequestDaoProvider;

    public DynamicLastRequestStore_Factory(a_2 dynamicLastRequestDaoProvider) {
        this.dynamicLastRequestDaoProvider = dynamicLastRequestDaoProvider;
    }

    @Override
    public DynamicLastRequestStore get() {
        // The provider value is cast to DynamicLastRequestDao, so a provider of LastRequestDao
        // fails here with ClassCastException. A new store is built on each call.
        return newInstance((DynamicLastRequestDao) this.dynamicLastRequestDaoProvider.get());
    }

    public static DynamicLastRequestStore_Factory create(a_2 dynamicLastRequestDaoProvider) {
        return new DynamicLastRequestStore_Factory(dynamicLastRequestDaoProvider);
    }

    public static DynamicLastRequestStore newInstance(DynamicLastRequestDao dynamicLastRequestDao) {
        return new DynamicLastRequestStore(dynamicLastRequestDao);
    }
}
