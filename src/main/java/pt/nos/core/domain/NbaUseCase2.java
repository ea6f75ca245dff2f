package pt.nos.core.domain;

import kf.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;

import nb.ArrayListBuilder;

import nf.CoroutineFlow;
import nf.EventFlow;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;

import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.NbaRepository;

import kotlin.coroutines.Continuation;

import functional.types.ClickCallback;
import functional.types.TriFunction;

/**
 * Holds the three dependencies that the flow and action-event blocks read from this instance.
 */
public final class NbaUseCase2 {
    public final BootstrapRepository bootstrapRepository;
    public final GetContentDetailUseCase getContentDetailUseCase;
    public final NbaRepository nbaRepository;

    public NbaUseCase2( BootstrapRepository bootstrapRepository,
                       GetContentDetailUseCase useCase,
                       NbaRepository repository){
        this.bootstrapRepository = bootstrapRepository;
        this.getContentDetailUseCase = useCase;
        this.nbaRepository = repository;
    }

    /**
     * Only nbaLink is checked here. The remaining arguments, including the three callbacks, are
     * passed into the flow block as given.
     */
    public final EventFlow get(
            Duration movieProgress,
            boolean  movieFinished,
            String nbaLink,
            ClickCallback enableChromecast,
            ClickCallback hasSubtitles,
            TriFunction triFunction) {

        Intrinsics.checkNotNullParameter(nbaLink, "nbaLink");

        final CoroutineFlow coroutineFlow = new CoroutineFlow(
                new NbaUseCase$get$2(
                        movieFinished,
                        this,
                        nbaLink,
                        movieProgress,
                        enableChromecast,
                        hasSubtitles,
                        triFunction,
                        null
                ));
                        // The flow's work is moved to Dispatchers.Default, whatever dispatcher the
                        // collector uses.
                        return FlowKt.flowOn(coroutineFlow, Dispatchers.Default);
                    }

    public final Object getActionEvent(final NbaSection section, Continuation continuation) {

            // Suspends until the section's action event has been built on Dispatchers.Default.
            return ArrayListBuilder.withContext(continuation, Dispatchers.Default, new NbaUseCase$getActionEvent$2(null, this, section));
    }

}
