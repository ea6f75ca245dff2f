/*
 * Declares storage for login data. User info and auth data are inserted and read back by numeric
 * id, and the access token is updated by id. It also gives interceptor info for an account and
 * profile pair, and a Flow of profile ids for an account.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import kotlinx.coroutines.flow.Flow;

import pt.nos.libraries.data_repository.domain.models.AuthInterceptorInfo;
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData;
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo;

public interface AuthDataDao {

    void insertUserInfo(UserInfo info);

    void insertAuthData(AuthData data);

    void activeOtherProfileInSameAccount(String profileId) ;

    void updateAccessToken(String token, long id) ;

    AuthData getAuthData(long id);

    UserInfo getUserInfo(long id);

    String getUserId(long id);

    String getUserSA(long id);

    AuthInterceptorInfo getAuthInterceptorInfo(long accountId, long profileId);

    Flow<String> getProfileIdStream(long accountId);
}
