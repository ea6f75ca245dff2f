/*
 * Declares a holder whose constructor accepts the app's repositories, login and device managers,
 * analytics manager, Retrofit client, bootstrap configuration, an update-rate use case and a
 * fragment activity.
 */
package app.injection;

import androidx.fragment.app.FragmentActivity;

import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;

import retrofit2.Retrofit;

public final class DependencyHolder {
    /**
     * Every argument is accepted and then dropped, because no field stores it. An instance
     * therefore exposes none of these collaborators and keeps none of them reachable through
     * itself. Code that needs one of these objects must get it some other way, not from this
     * holder.
     */
    public DependencyHolder(BootstrapRepository bootstrapRepository, SubscriptionRepository subscriptionRepository, ProfileRepository profileRepository, SettingsRepository settingsRepository, WhatsNewRepository whatsNewRepository, AuthDataRepository authDataRepository, MiscellaneousRepository miscellaneousRepository, CatalogRepository catalogRepository, ActionRepository actionRepository, LoginManager loginManager, FragmentActivity fragmentComponent, Retrofit retrofit, BootstrapConfig bootstrapConfig, DeviceManager deviceManager, AnalyticsManager analyticsManager, DeviceManagementRepository deviceManagementRepository, GetBootstrapRequestUpdateRateUseCase getBootstrapRequestUpdateRateUseCase) {
    }
}
