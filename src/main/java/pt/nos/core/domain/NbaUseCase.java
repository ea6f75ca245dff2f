/*
 * Entry points for next-best-action data that hand the work to Kotlin helpers in NbaUseCaseKt.
 * They pass this instance so the helpers can use the bootstrap repository, content-detail use case
 * and NBA repository held here. get builds a flow from the movie's progress, whether it finished,
 * the NBA link and three callbacks, and makes it run on the default dispatcher. getActionEvent is
 * a suspending call that runs the helper block for one section on the same dispatcher.
 */
package pt.nos.core.domain;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;

import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.NbaRepository;

import kotlin.coroutines.Continuation;

import functional.types.ClickCallback;
import functional.types.TriFunction;

public final class NbaUseCase {
    public final BootstrapRepository bootstrapRepository;
    public final GetContentDetailUseCase getContentDetailUseCase;
    public final NbaRepository nbaRepository;

    public NbaUseCase( BootstrapRepository bootstrapRepository,
                       GetContentDetailUseCase useCase,
                       NbaRepository repository){
        this.bootstrapRepository = bootstrapRepository;
        this.getContentDetailUseCase = useCase;
        this.nbaRepository = repository;
    }

    public final Flow get(
            Duration movieProgress,
            boolean  movieFinished,
            String nbaLink,
            ClickCallback enableChromecast,
            ClickCallback hasSubtitles,
            TriFunction triFunction) {

        // A null link fails here, before any flow is built.
        Intrinsics.checkNotNullParameter(nbaLink, "nbaLink");

        final Flow coroutineFlow = NbaUseCaseKt.nbaFlow(
                        this,
                        movieProgress,
                        movieFinished,
                        nbaLink,
                        enableChromecast,
                        hasSubtitles,
                        triFunction
                );
                        // flowOn moves only the upstream work to the default dispatcher; the
                        // collector still receives values in its own context.
                        return FlowKt.flowOn(coroutineFlow, Dispatchers.getDefault());
                    }

    /**
     * Seen from Java, the continuation marks this as a suspending call: it returns either the
     * block's result or the coroutine suspension marker.
     */
    public final Object getActionEvent(final NbaSection section, Continuation continuation) {

            return BuildersKt.withContext(Dispatchers.getDefault(), NbaUseCaseKt.actionEventBlock(this, section), continuation);
    }

}
