/*
 * Wraps the profile endpoints of ProfileService as suspend calls that each return an ApiResult.
 * Every method takes the same path: it builds a new ApiPerformer from the context and the
 * dictionary error use case, then passes two lambdas to performSafeCall. The first lambda turns a
 * companion path into a URL with buildUrl. The second receives the performer and that URL, adds
 * headers and queries from BaseRemoteDataSource, calls the matching service method and hands the
 * response to getResult. No mutable state is kept, so the calls need no order among themselves.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.NoContent
import pt.nos.libraries.data_repository.api.dto.profile.AvatarDto
import pt.nos.libraries.data_repository.api.dto.profile.FavChannelDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfileCreate
import pt.nos.libraries.data_repository.api.dto.profile.ProfileDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfileInfoDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfilePinUpdateDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfileUpdateDto
import pt.nos.libraries.data_repository.api.services.ProfileService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

/**
 * apiRequestUseCase is only passed on to BaseRemoteDataSource, while the other three dependencies
 * are stored for the per-call ApiPerformer and the service calls.
 */
class ProfileRemoteDataSource(
	private val context: Context,
	private val service: ProfileService,
	private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
	apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {

	/**
	 * The ApiPerformer is typed per call, so getResult produces this method's result type;
	 * performSafeCall decides when the URL lambda and the request lambda run.
	 */
	suspend fun getUserProfileInfo(): ApiResult<ProfileInfoDto> = ApiPerformer<ProfileInfoDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(GET_USER_PROFILE_INFO) },
		{ apiPerformer, url ->
			val headers = buildCustomHeaders()
			val queries = buildCustomQueries()
			val response = service.getUserProfileInfo(url, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	/**
	 * This is the only method here that uses buildCustomHeadersWithoutProfileId instead of
	 * buildCustomHeaders.
	 */
	suspend fun getAllProfiles(): ApiResult<List<ProfileDto>> = ApiPerformer<List<ProfileDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(GET_ALL_PROFILES) },
		{ apiPerformer, url ->
			val headers = buildCustomHeadersWithoutProfileId()
			val queries = buildCustomQueries()
			val response = service.getAllProfiles(url, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	suspend fun getAvatars(): ApiResult<List<AvatarDto>> = ApiPerformer<List<AvatarDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(GET_AVATARS) },
		{ apiPerformer, url ->
			val headers = buildCustomHeaders()
			val queries = buildCustomQueries()
			val response = service.getAvatars(url, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	/**
	 * The profile id is formatted into the path before buildUrl, so id 42 gives profiles/42, while
	 * the update body goes to the service as a separate argument.
	 */
	suspend fun updateProfile(profileUpdateDto: ProfileUpdateDto, profileId: String): ApiResult<ProfileDto> = ApiPerformer<ProfileDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(UPDATE_PROFILE.format(profileId)) },
		{ apiPerformer, url ->
			val headers = buildCustomHeaders()
			val queries = buildCustomQueries()
			val response = service.updateProfile(url, profileUpdateDto, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	/**
	 * Typed as Void, so a success carries no body to read; the PIN payload travels in the request
	 * body, not in the URL.
	 */
	suspend fun changeProfilePin(profilePinUpdateDto: ProfilePinUpdateDto, profileId: String): ApiResult<Void> = ApiPerformer<Void>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(UPDATE_PROFILE_PIN.format(profileId)) },
		{ apiPerformer, url ->
			val headers = buildCustomHeaders()
			val queries = buildCustomQueries()
			val response = service.changeProfilePin(url, profilePinUpdateDto, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	suspend fun createProfile(profileCreate: ProfileCreate): ApiResult<ProfileDto> = ApiPerformer<ProfileDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(CREATE_PROFILE) },
		{ apiPerformer, url ->
			val headers = buildCustomHeaders()
			val queries = buildCustomQueries()
			val response = service.createProfile(url, profileCreate, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	suspend fun deleteProfile(profileId: String): ApiResult<Void> = ApiPerformer<Void>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(DELETE_PROFILE.format(profileId)) },
		{ apiPerformer, url ->
			val headers = buildCustomHeaders()
			val queries = buildCustomQueries()
			val response = service.deleteProfile(url, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	/**
	 * The result is typed as NoContent rather than Void, unlike changeProfilePin and
	 * deleteProfile; favChannels is passed as given, so an empty list is still sent.
	 */
	suspend fun setProfileFavouriteChannels(profileId: String, favChannels: ArrayList<FavChannelDto>): ApiResult<NoContent> = ApiPerformer<NoContent>(context, getAppDictionaryErrorUseCase).performSafeCall(
		{ buildUrl(SET_PROFILE_FAVOURITE_CHANNELS.format(profileId)) },
		{ apiPerformer, url ->
			val headers = buildCustomHeaders()
			val queries = buildCustomQueries()
			val response = service.setProfileFavouriteChannels(url, favChannels, headers, queries)
			apiPerformer.getResult(response)
		}
	)

	// Companion with Endpoints
	companion object {
		const val GET_AVATARS = "avatars"
		const val GET_USER_PROFILE_INFO = "users/me/profile/info"
		const val GET_ALL_PROFILES = "profiles"
		// Paths with %s take one profile id through String.format; UPDATE_PROFILE, DELETE_PROFILE
		// and GET_PROFILE yield the same text, such as profiles/7, so only the service method
		// called tells these requests apart.
		const val UPDATE_PROFILE = "profiles/%s"
		const val UPDATE_PROFILE_PIN = "profiles/%s/changePin"
		// The v2/ prefix is part of the relative path, and buildUrl receives it unformatted.
		const val CREATE_PROFILE = "v2/profiles"
		const val DELETE_PROFILE = "profiles/%s"
		const val SET_PROFILE_FAVOURITE_CHANNELS = "profiles/%s/favouriteChannels/set"
		const val GET_PROFILE= "profiles/%s"
		const val ACTIVATE_PROFILE = "profiles/%s/activate"

	}

}
