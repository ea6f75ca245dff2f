/*
 * Builds ActionRepository from two providers that the factory keeps for its whole lifetime. get
 * fetches the remote data source and the DAO, casts them, and passes them to newInstance, which
 * runs the constructor. create wraps the providers, and newInstance also serves callers that
 * already hold both objects.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;

import dagger.internal.Factory;

public final class ActionRepository_Factory implements Factory {
  private final Provider actionRemoteDataSourceProvider;

  private final Provider actionDaoProvider;

  public ActionRepository_Factory(Provider actionRemoteDataSourceProvider,
      Provider actionDaoProvider) {
    this.actionRemoteDataSourceProvider = actionRemoteDataSourceProvider;
    this.actionDaoProvider = actionDaoProvider;
  }

  @Override
  public ActionRepository get() {
    // Every call returns a new repository, and whether the two dependencies are shared across
    // calls depends only on the providers. Because the providers are raw, a provider of the wrong
    // type only shows up here, as a ClassCastException.
    return newInstance((ActionRemoteDataSource) actionRemoteDataSourceProvider.get(),
        (ActionDao) actionDaoProvider.get());
  }

  public static ActionRepository_Factory create(Provider actionRemoteDataSourceProvider,
      Provider actionDaoProvider) {
    return new ActionRepository_Factory(actionRemoteDataSourceProvider, actionDaoProvider);
  }

  public static ActionRepository newInstance(ActionRemoteDataSource actionRemoteDataSource,
      ActionDao actionDao) {
    return new ActionRepository(actionRemoteDataSource, actionDao);
  }
}
