/*
 * Maps three concrete repository classes (WatchTogether, OnBoarding and Permission) onto the
 * interface types callers depend on. Each method takes one implementation and is declared to
 * return its interface, so the signature alone states which implementation backs which interface.
 */
package pt.nos.libraries.data_repository.di;

import pt.nos.libraries.data_repository.repositories.PermissionRepository;
import pt.nos.libraries.data_repository.repositories.impl.OnBoardingRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.impl.PermissionRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.impl.WatchTogetherRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.interfaces.OnBoardingRepository;
import pt.nos.libraries.data_repository.repositories.interfaces.WatchTogetherRepository;

public interface RepositoriesModule {

    WatchTogetherRepository bindsWatchTogetherRepository(WatchTogetherRepositoryImpl watchTogetherRepositoryImpl);

    OnBoardingRepository bindsOnBoardingRepository(OnBoardingRepositoryImpl onBoardingRepositoryImpl);

    PermissionRepository bindsPermissionRepository(PermissionRepositoryImpl permissionRepositoryImpl);
}
