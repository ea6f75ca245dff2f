/*
 * Holds the state behind the player's channel list: the channel lists, listeners, selection, and a
 * LiveData that carries ChannelListEvent values to the UI. Work runs as coroutines in two scopes
 * on the same main dispatcher. One scope is tied to job and loads a channel's live content; the
 * other runs an inactivity timer that startInactiveTimer restarts. The constructor posts an
 * empty-list event and starts that timer, and onCleared calls c(null) on both job and the timer.
 */
package pt.nos.player.ui.channellist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

import java.util.ArrayList;
import java.util.List;

import kf.a1_2;
import kf.g1_2;
import kf.h0_2;
import kf.k1_2;
import kf.p1_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nb.p0_2;

import pf.f_2;
import pf.p_2;

import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.utils.Mage;
import pt.nos.player.listener.PlayerChannelListFragmentListener;

import qf.e_2;

import ue.c_2;

import app.player.channellist.ChannelListEmptyEvent;
import app.player.channellist.ChannelListEvent;

public final class PlayerChannelListViewModel extends ViewModel {

    public final ChannelsRepository channelsRepository;

    public final FilterChannelsUseCase filterChannelsUseCase;

    public Mage mage;

    public final a1_2 job;

    public final f_2 scope;

    public final f_2 ioScope;

    /**
     * mutableLiveData and liveData hold the same n0_2 instance, so a value set through either is
     * seen by observers of both.
     */
    public final n0_2 mutableLiveData;

    public final n0_2 liveData;

    public List items;

    public List filteredItems;

    public List visibleItems;

    public PlayerChannelListFragmentListener listener;

    public PlayerChannelListFragmentListener[] listeners;

    public String selectedId;

    public Channel currentChannel;

    public ArrayList pendingItems;

    public p1_2 inactiveTimerJob;

    public PlayerChannelListViewModel(MiscellaneousRepository miscellaneousRepository, ChannelsRepository channelsRepository, FilterChannelsUseCase filterChannelsUseCase) {
        this.channelsRepository = channelsRepository;
        this.filterChannelsUseCase = filterChannelsUseCase;
        this.job = p0_2.b();
        e_2 dispatcher = h0_2.a;
        k1_2 mainDispatcher = p_2.a;
        mainDispatcher.getClass();
        this.scope = ab.a_2.a(kotlin.coroutines.a_2.a(mainDispatcher, this.job));
        // ioScope gets its own parent from p0_2.b() rather than job, which is why onCleared
        // handles inactiveTimerJob separately instead of relying on job alone.
        this.ioScope = ab.a_2.a(kotlin.coroutines.a_2.a(mainDispatcher, p0_2.b()));
        n0_2 state = new n0_2();
        this.mutableLiveData = state;
        this.liveData = state;
        this.listeners = new PlayerChannelListFragmentListener[0];
        this.pendingItems = new ArrayList<>();
        // Observers receive ChannelListEmptyEvent as the initial value.
        this.liveData.j(ChannelListEmptyEvent.INSTANCE);
        startInactiveTimer();
    }

    public static final Object emitUiModel(PlayerChannelListViewModel playerChannelListViewModel, ChannelListEvent channelListEvent, c_2 continuation) {
        playerChannelListViewModel.getClass();
        e_2 dispatcher = h0_2.a;
        // The event is emitted from a block run with p_2.a, the same dispatcher both scopes use,
        // so a caller on another context switches to it for the emission.
        Object result = p0_2.H0(continuation, p_2.a, new PlayerChannelListViewModel$emitUiModel$2(playerChannelListViewModel, channelListEvent, null));
        // Passes the suspension marker through so the caller suspends; otherwise returns Unit
        // once the event has been emitted.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? qe.f_2.a : result;
    }

    /**
     * Calls c(null) on any earlier timer before launching a new one, so repeated calls leave only
     * the latest timer in inactiveTimerJob.
     */
    public final void startInactiveTimer() {
        g1_2 previousJob = this.inactiveTimerJob;
        if (previousJob != null) {
            previousJob.c(null);
        }
        PlayerChannelListViewModel$startInactiveTimer$1 block = new PlayerChannelListViewModel$startInactiveTimer$1(this, null);
        this.inactiveTimerJob = p0_2.Z(this.ioScope, null, null, block, 3);
    }

    @Override
    public final void onCleared() {
        this.job.c(null);
        g1_2 timerJob = this.inactiveTimerJob;
        if (timerJob != null) {
            timerJob.c(null);
        }
        super.onCleared();
    }

    public final void getChannelLiveContent(Channel channel, int position) {
        // Runs in scope, which descends from job, so a load still running when onCleared calls
        // c(null) on job is ended with it. The position is handed unchanged to the coroutine
        // block.
        PlayerChannelListViewModel$getChannelLiveContent$1 block = new PlayerChannelListViewModel$getChannelLiveContent$1(this, channel, position, null);
        p0_2.Z(this.scope, null, null, block, 3);
    }
}
