package app.injection;

import javax.inject.Provider;

import pt.nos.core.domain.UserMobileNetworkLoginUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;

/**
 * Provider of the welcome screen's UserMobileNetworkLoginUseCase (switch id 0, the only one the
 * welcome component asks for), built over the login manager's provider on each get().
 */
public final class MultiProvider implements Provider<Object> {
    private final Provider loginManager;
    private final int switchId;

    public MultiProvider(Provider loginManager, int switchId) {
        this.loginManager = loginManager;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        if (switchId != 0) throw new AssertionError(switchId);
        return new UserMobileNetworkLoginUseCase((LoginManager) loginManager.get());
    }
}
