/*
 * Reads and writes the favourite channels of the current profile. Each method first asks the
 * AuthDataRepository for the profile id, then forwards that id, together with any list to save, to
 * the ChannelsRepository. Both are suspend functions seen from Java and return the RepoResult or
 * the coroutine suspension marker.
 */
package pt.nos.libraries.data_repository.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.api.dto.channels.UpdateFavouritesDto;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.RepoResult;

import kotlin.coroutines.Continuation;

public final class FavouritesRelatedUseCase {
    private final ChannelsRepository channelsRepository;
    private final AuthDataRepository authDataRepository;

    public FavouritesRelatedUseCase(ChannelsRepository channelsRepository,AuthDataRepository authDataRepository) {
        Intrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
        Intrinsics.checkNotNullParameter(authDataRepository, "authDataRepository");
        this.channelsRepository = channelsRepository;
        this.authDataRepository = authDataRepository;
    }

    public final Object getFavourites(Continuation<? super RepoResult<? extends List<String>>> continuation) {
        // Looks up the profile id on every call instead of storing it, so a profile switch between
        // calls is reflected in the next request.
        String profileId = this.authDataRepository.getProfileId();
        return channelsRepository.getFavouritesRemote(profileId,continuation);
    }

    public final Object setFavourites(List<UpdateFavouritesDto> updateFavouritesDtoList, Continuation<? super RepoResult<Void>> continuation) {
        String profileId = this.authDataRepository.getProfileId();
        return channelsRepository.setFavourites(updateFavouritesDtoList,profileId,continuation);
    }
}
