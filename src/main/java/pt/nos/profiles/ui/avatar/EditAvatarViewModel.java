/*
 * Holds the state behind editing a profile avatar: repositories, use cases, the chosen avatar id,
 * listeners and analytics context. It also keeps two LiveData streams, one for avatar state and
 * one for progress. The constructor builds a scope on the main dispatcher tied to job and launches
 * EditAvatarViewModel$buildMage$1 in it at once. onCleared calls c(null) on job, which reaches
 * that coroutine if it is still running.
 */
package pt.nos.profiles.ui.avatar;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import nb.p0_2;

import pf.f_2;
import pf.p_2;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.commons_profiles.listener.AvatarListener;
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileDismissListener;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.utils.Mage;

import qf.e_2;

public final class EditAvatarViewModel extends ViewModel {

    public final Context context;

    public final ProfileRepository profileRepository;

    public final SettingsRepository settingsRepository;

    public Mage mage;

    public AvatarListener avatarListener;

    public String avatarId;

    public final BuildMageUseCase buildMageUseCase;

    public final SendAnalyticsEventUseCase sendAnalyticsEventUseCase;

    public final a1_2 job;

    public final f_2 scope;

    public final n0_2 mutableLiveData;

    public final n0_2 liveData;

    public final n0_2 mutableProgressLiveData;

    public final n0_2 progressLiveData;

    public CreateOrEditProfileDismissListener dismissListener;

    public AnalyticsContexts analyticsContext;

    public EditAvatarViewModel(Context context, ProfileRepository profileRepository, SettingsRepository settingsRepository, BuildMageUseCase buildMageUseCase, SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
        this.context = context;
        this.profileRepository = profileRepository;
        this.settingsRepository = settingsRepository;
        this.buildMageUseCase = buildMageUseCase;
        this.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
        this.job = p0_2.b();
        e_2 dispatcher = h0_2.a;
        k1_2 mainDispatcher = p_2.a;
        mainDispatcher.getClass();
        this.scope = ab.a_2.a(kotlin.coroutines.a_2.a(mainDispatcher, this.job));
        n0_2 avatarState = new n0_2();
        // Each pair of fields holds one n0_2, so updates through the mutable field reach observers
        // of the other.
        this.mutableLiveData = avatarState;
        this.liveData = avatarState;
        n0_2 progressState = new n0_2();
        this.mutableProgressLiveData = progressState;
        this.progressLiveData = progressState;
        // Launched last, after every field is assigned, because the coroutine receives this and
        // may read any of them.
        p0_2.Z(this.scope, null, null, new EditAvatarViewModel$buildMage$1(this, null), 3);
    }

    @Override
    public final void onCleared() {
        // Coroutines in scope descend from job, so calling c(null) here also reaches the buildMage
        // coroutine.
        this.job.c(null);
        super.onCleared();
    }
}
