/*
 * A ViewModel that holds state for a seasons-and-episodes screen: repositories and use cases, the
 * current node item, a list of items, and the selected season and episode indexes. Construction
 * immediately launches a coroutine built around buildMage. Episode clicks each launch their own
 * coroutine and return at once. emitUiModel runs its block on the main dispatcher. The screen
 * observes uiState, which is the same object as mutableUiState.
 */
package pt.nos.zalvelix.ui.seasons;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;

import java.util.List;

import coroutines.Dispatchers;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import builders.ArrayListBuilder;

import dispatchers.MainDispatchers;

import pt.nos.libraries.commons_catalog.AggregationListener;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.utils.Mage;

import common.ImageState;

import scheduling.CoroutineDispatcher;

import seasons.EpisodesReceived;

import continuations.Continuation;

public final class SeasonsAndEpisodesViewModel extends ViewModel {

    public final CatalogRepository catalogRepository;
    public final BuildMageUseCase buildMageUseCase;
    public final GetContentDetailUseCase getContentDetailUseCase;
    public final ContentRepository contentRepository;
    public final MutableLiveData mutableUiState;
    public final MutableLiveData uiState;
    public Mage mage;
    public AggregationListener aggregationListener;
    public MenuItemType menuItemType;
    public NodeItem currentItem;
    
    /**
     * Starts as the empty list, so readers before any load see no items rather than null.
     */
    public List items;

    
    /**
     * Both indexes start at 1, not 0.
     */
    public int seasonIndex;
    public int episodeIndex;

    public SeasonsAndEpisodesViewModel(CatalogRepository repository,
        BuildMageUseCase buildMageUseCase,
        GetContentDetailUseCase getContentDetailUseCase,
        ContentRepository contentRepository) {
        this.catalogRepository = repository;
        this.buildMageUseCase = buildMageUseCase;
        this.getContentDetailUseCase = getContentDetailUseCase;
        this.contentRepository = contentRepository;
        new MutableLiveData();
        MutableLiveData mutableUiState = new MutableLiveData();
        this.mutableUiState = mutableUiState;
        // Both fields refer to the same instance, so anything posted to mutableUiState is seen by
        // observers of uiState.
        this.uiState = mutableUiState;

        this.items = EmptyList.a;
        this.seasonIndex = 1;
        this.episodeIndex = 1;
        // This runs at construction, so mage building starts as soon as the view model exists,
        // before any click handler is called.
        ArrayListBuilder.launch(c_2.o(this), null, null, new SeasonsAndEpisodesViewModel$buildMage$1(this, null), 3);
    }
    public final Object emitUiModel(EpisodesReceived episodesReceived, Continuation continuation) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
        // The block is dispatched on MainDispatchers.MAIN, so its work happens on the main thread
        // whatever thread called this.
        Object result = ArrayListBuilder.withContext(continuation, MainDispatchers.MAIN, new SeasonsAndEpisodesViewModel$emitUiModel$2(this, episodesReceived, null));
        // If the block suspended, the suspension marker is passed up so the caller suspends too.
        // Otherwise completion is reported as ImageState.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ImageState.INSTANCE;
    }
    /**
     * The work is launched without waiting on it, so this returns before the episode is handled.
     */
    public final void onEpisodeClick(NodeItem nodeItem) {
        ArrayListBuilder.launch(c_2.o(this), null, null, new SeasonsAndEpisodesViewModel$onEpisodeClick$1(nodeItem, this, null), 3);
    }
    public final void onMoreEpisodeActionClicked(NodeItem nodeItem) {
        ArrayListBuilder.launch(c_2.o(this), null, null, new SeasonsAndEpisodesViewModel$onMoreEpisodeActionClicked$1(nodeItem, this, null), 3);
    }
}
