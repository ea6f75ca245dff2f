/*
 * View model that keeps the catalog, auth, profile, channels, miscellaneous and guide
 * repositories, plus an analytics manager, all passed to its constructor. It also creates a job,
 * builds a coroutine scope from mainDispatcher combined with that job, and exposes a result
 * holder. onCleared acts on that same job before the superclass runs its own clearing.
 */
package app.profile.nav;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import nb.p0_2;

import pf.f_2;
import pf.p_2;

import qf.e_2;

import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;

public final class LoadProfileViewModel extends h1_2 {
    public final AnalyticsManager analyticsManager;
    public final AuthDataRepository authDataRepository;
    public final CatalogRepository catalogRepository;
    public final ChannelsRepository channelsRepository;
    public final GuideRepository guideRepository;
    public final a1_2 job;
    public final MiscellaneousRepository miscellaneousRepository;
    /**
     * result is assigned this same object, so the two fields always name one holder.
     */
    public final n0_2 mutableResult;
    public final ProfileRepository profileRepository;
    public final f_2 scope;
    public final n0_2 result;

    public LoadProfileViewModel(CatalogRepository catalogRepository, AuthDataRepository authDataRepository, ProfileRepository profileRepository, ChannelsRepository channelsRepository, MiscellaneousRepository miscellaneousRepository, GuideRepository guideRepository, AnalyticsManager analyticsManager) {
        this.catalogRepository = catalogRepository;
        this.authDataRepository = authDataRepository;
        this.profileRepository = profileRepository;
        this.channelsRepository = channelsRepository;
        this.miscellaneousRepository = miscellaneousRepository;
        this.guideRepository = guideRepository;
        this.analyticsManager = analyticsManager;
        // The job must exist before the scope is built, because the scope is made from it and
        // onCleared later acts on this same instance.
        a1_2 newJob = p0_2.b();
        this.job = newJob;
        e_2 dispatcher = h0_2.a;
        k1_2 mainDispatcher = p_2.a;
        // Scope bound to the main dispatcher and cancelled with the job
        this.scope = ab.a_2.a(kotlin.coroutines.a_2.a(mainDispatcher, newJob));
        this.mutableResult = new n0_2();
        this.result = this.mutableResult;
    }

    @Override
    public final void onCleared() {
        // This is called on the same job the scope was built from, ahead of the superclass's own
        // onCleared.
        this.job.c(null);
        super.onCleared();
    }
}
