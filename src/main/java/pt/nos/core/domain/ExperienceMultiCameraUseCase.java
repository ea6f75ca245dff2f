package pt.nos.core.domain;

import pt.nos.libraries.data_repository.repositories.ChannelsRepository;

/**
 * Multi-camera use case. Its steps (getExperience, isActionValid, getAction, getCameras,
 * getLinksOrNull) are the Kotlin extensions in the ExperienceMultiCameraUseCase*.kt files.
 */
public final class ExperienceMultiCameraUseCase {
    public final ChannelsRepository channelsRepository;


    public ExperienceMultiCameraUseCase(ChannelsRepository repository) {
        this.channelsRepository = repository;
    }
}
