package pt.nos.core.domain;

import kf.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import lb.NullChecks;

import nb.ArrayListBuilder;

import nf.ChannelFlow;
import nf.EventFlow;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;

import kotlin.coroutines.Continuation;

import functional.types.ErrorConsumer;

/**
 * Multi-camera use case. Methods that reach the repository switch to Dispatchers.IO; the others
 * use Dispatchers.Default.
 */
public final class ExperienceMultiCameraUseCase {
    public final ChannelsRepository channelsRepository;


    public ExperienceMultiCameraUseCase(ChannelsRepository repository) {
        this.channelsRepository = repository;
    }

    public static EventFlow getExperience(final BootstrapMultiCamera bootstrapMultiCamera,
                                          final boolean isxLive,
                                          final ErrorConsumer actionProvider) {
        Intrinsics.checkNotNullParameter(bootstrapMultiCamera, "bootstrapMultiCamera");
        ExperienceMultiCameraUseCase$getExperience$1 multiCameraUseCase = new ExperienceMultiCameraUseCase$getExperience$1(bootstrapMultiCamera, isxLive,actionProvider,null);
        // With BufferOverflow.SUSPEND, a full buffer suspends the producer instead of dropping
        // values. The whole flow is moved to Dispatchers.Default.
        return NullChecks.flowOn(NullChecks.toEventFlow(new ChannelFlow(multiCameraUseCase, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND)),Dispatchers.Default);
    }
    /**
     * Static and independent of channelsRepository. The check runs on Dispatchers.Default and
     * completes through the given continuation.
     */
    public static Object isActionValid(Action action, BootstrapMultiCamera bootstrapMultiCamera, boolean isxLive, Continuation continuation) {
            return ArrayListBuilder.withContext(continuation,Dispatchers.Default, new ExperienceMultiCameraUseCase$isActionValid$2(action, bootstrapMultiCamera, isxLive,null));
    }

    public final Object getAction(Channel channel, Continuation continuation) {
            // The block receives this instance, and with it channelsRepository, so it runs on
            // Dispatchers.IO.
            return ArrayListBuilder.withContext(continuation,Dispatchers.IO,new ExperienceMultiCameraUseCase$getAction$2(null,this,channel));
    }

    public final Object getCameras(String links, Continuation continuation) {
            return ArrayListBuilder.withContext(continuation,Dispatchers.IO ,new ExperienceMultiCameraUseCase$getCameras$2(this, links, null));
    }

    /**
     * This block also receives this instance, but unlike getAction it runs on Dispatchers.Default.
     */
    public final Object getLinksOrNull(Channel channel, Continuation continuation) {
            return ArrayListBuilder.withContext(continuation,Dispatchers.Default,new ExperienceMultiCameraUseCase$getLinksOrNull$2(null, this,channel));
    }
}
